// Stand-in for uk.co.deanwild:materialshowcaseview (MaterialShowcaseView and its Builder), which
// Maven Central does not serve: a full-screen overlay in the mask colour laid over the activity,
// with the title, content and dismiss text in the middle. It is dismissed by the dismiss button,
// by any touch (setDismissOnTouch) or by a touch on the target plus shape padding
// (setDismissOnTargetTouch), and tells the listener when it is shown and dismissed. The target is
// not cut out of the mask, so the shape setting is accepted and not drawn.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

  private final Activity activity;
  private final TextView titleView;
  private final TextView contentView;
  private final Button dismissButton;
  private View target;
  private int shapePadding;
  private boolean dismissOnTouch;
  private boolean dismissOnTargetTouch;
  private IShowcaseListener listener;

  public MaterialShowcaseView(Activity activity) {
    super(activity);
    this.activity = activity;
    setClickable(true);
    LinearLayout box = new LinearLayout(activity);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setGravity(Gravity.CENTER_HORIZONTAL);
    titleView = new TextView(activity);
    titleView.setTextSize(20);
    contentView = new TextView(activity);
    dismissButton = new Button(activity);
    dismissButton.setVisibility(GONE);
    dismissButton.setOnClickListener(v -> dismiss());
    box.addView(titleView);
    box.addView(contentView);
    box.addView(dismissButton);
    addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER));
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (dismissOnTouch) {
        dismiss();
      } else if (dismissOnTargetTouch && target != null) {
        Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);
        rect.inset(-shapePadding, -shapePadding);
        if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
          dismiss();
        }
      }
    }
    return true;
  }

  public void show() {
    ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    if (listener != null) {
      listener.onShowcaseDisplayed(this);
    }
  }

  public void dismiss() {
    if (getParent() == null) {
      return;
    }
    ((ViewGroup) getParent()).removeView(this);
    if (listener != null) {
      listener.onShowcaseDismissed(this);
    }
  }

  public static class Builder {
    private final MaterialShowcaseView showcaseView;

    public Builder(Activity activity) {
      showcaseView = new MaterialShowcaseView(activity);
    }

    public Builder setTarget(View target) {
      showcaseView.target = target;
      return this;
    }

    public Builder setShapePadding(int padding) {
      showcaseView.shapePadding = padding;
      return this;
    }

    public Builder withRectangleShape() {
      return this;
    }

    public Builder setDismissOnTouch(boolean dismissOnTouch) {
      showcaseView.dismissOnTouch = dismissOnTouch;
      return this;
    }

    public Builder setDismissOnTargetTouch(boolean dismissOnTargetTouch) {
      showcaseView.dismissOnTargetTouch = dismissOnTargetTouch;
      return this;
    }

    public Builder setListener(IShowcaseListener listener) {
      showcaseView.listener = listener;
      return this;
    }

    public Builder setTitleText(CharSequence text) {
      showcaseView.titleView.setText(text);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      showcaseView.contentView.setText(text);
      return this;
    }

    public Builder setContentTextColor(int color) {
      showcaseView.contentView.setTextColor(color);
      return this;
    }

    public Builder setDismissText(CharSequence text) {
      showcaseView.dismissButton.setText(text);
      showcaseView.dismissButton.setVisibility(VISIBLE);
      return this;
    }

    public Builder setMaskColour(int colour) {
      showcaseView.setBackgroundColor(colour);
      return this;
    }

    public MaterialShowcaseView show() {
      showcaseView.show();
      return showcaseView;
    }
  }
}
