/*
 * Turns one WorkingSession into a list of signature rows: row 0 is the session start, row 1 the
 * session end, and each break k then takes two rows, its start at 2k+2 and its end at 2k+3.
 * getItemCount and onBindViewHolder share this layout, so changing one means changing the other.
 * Each image is looked up first as a file through ImageSaver. Only when that yields nothing and a
 * view model was given is it fetched with Picasso from a URL the view model builds. For example, a
 * session with two breaks gives six rows, and rows 4 and 5 show breaks.get(1).
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ImageSaver;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignatureWSAdpater extends RecyclerView.Adapter<SignatureWSAdpater.ViewHolder> {

    /**
     * Taken from the session in the constructor; the breaks constructor argument is not used for
     * it.
     */
    private final List<Break> breaks;
    private final ImageSaver imageSaver;
    private final WorkingSession workingSession;
    private int selectedPosition = 0;
    private int previousPosition = -1;
    /**
     * May be null, and then no remote image is loaded.
     */
    private WorkingSessionDetailsViewModel workingSessionDetailsViewModel;

    /**
     * Filled by SignatureWSAdpater_MembersInjector when injection runs.
     */
    @Inject
    Bus bus;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewTitle;
        ImageView imgViewIconSelected;
        View view;
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txtViewTitle = itemLayoutView.findViewById(R.id.signature_ws_title);
            imgViewIconSelected = itemLayoutView.findViewById(R.id.signature_ws_img);
            // The item layout has no parent yet when the holder is built, so getRootView returns
            // the item layout itself; its visibility is what onBindViewHolder toggles.
            view = itemLayoutView.getRootView();
        }
    }

    public SignatureWSAdpater(Context context, WorkingSession workingSession, List<Break> breaks, WorkingSessionDetailsViewModel workingSessionDetailsViewModel)
    {
        this.workingSession = workingSession;
        this.workingSessionDetailsViewModel = workingSessionDetailsViewModel;
        // A session without a break list gives an empty list, so getItemCount counts only the two
        // session signatures. The cast needs getBreaks to return an ArrayList. workingSession
        // itself must not be null, as getItemCount and onBindViewHolder read it without a check.
        this.breaks = (workingSession != null && workingSession.getBreaks() != null) ? (ArrayList<Break>) workingSession.getBreaks() : new ArrayList<>();
        this.workingSessionDetailsViewModel = workingSessionDetailsViewModel;
        imageSaver = new ImageSaver(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.signature_ws_list_item_layout, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A recycled holder may have been hidden by a break end row without a signature.
        holder.view.setVisibility(View.VISIBLE);
        // A local copy loaded through ImageSaver wins; only when none loads is the image fetched
        // with Picasso from the view model's URL, and only if there is a view model:
        // SignatuerWSDialogFragment passes none. An empty or null path leaves the image untouched.
        if(position == 0 && !(breaks.isEmpty() && workingSession.getStartSignaturePath() == null)){
            holder.txtViewTitle.setText(holder.view.getContext().getString(R.string.working_session_start));
            if(workingSession.getStartSignaturePath() != null && !workingSession.getStartSignaturePath().isEmpty()) {
                if (imageSaver.setFileName(workingSession.getStartSignaturePath()).load() != null)
                    holder.imgViewIconSelected.setImageBitmap(imageSaver.setFileName(workingSession.getStartSignaturePath()).load());
                else if (workingSessionDetailsViewModel != null)
                    Picasso.get().load(workingSessionDetailsViewModel.getSignatureURL(workingSession.getStartSignaturePath())).into(holder.imgViewIconSelected);
            }
        }
        // Example: no breaks, a null start path and a set end path give getItemCount 1, and row 0
        // is shown as the session end.
        if(position == 1 || (position == 0 && breaks.isEmpty() && workingSession.getStartSignaturePath() == null)){
            holder.txtViewTitle.setText(holder.view.getContext().getString(R.string.working_session_end));
            if(workingSession.getEndSignaturePath() != null && !workingSession.getEndSignaturePath().isEmpty()) {
                if (imageSaver.setFileName(workingSession.getEndSignaturePath()).load() != null)
                    holder.imgViewIconSelected.setImageBitmap(imageSaver.setFileName(workingSession.getEndSignaturePath()).load());
                else if (workingSessionDetailsViewModel != null)
                    Picasso.get().load(workingSessionDetailsViewModel.getSignatureURL(workingSession.getEndSignaturePath())).into(holder.imgViewIconSelected);
            }
        }
        // Even positions are break starts at index position/2 - 1, odd ones break ends at
        // (position-1)/2 - 1; position 7 gives (7-1)/2 - 1 = 2, the third break's end.
        if(position > 1)
        {
            if(position % 2 == 0)
            {
                holder.txtViewTitle.setText(holder.view.getContext().getString(R.string.break_start));
                if(imageSaver.setFileName(breaks.get((position/2)-1).getStartSignaturePath()).load() != null)
                    holder.imgViewIconSelected.setImageBitmap(imageSaver.setFileName(breaks.get((position/2)-1).getStartSignaturePath()).load());
                else if (workingSessionDetailsViewModel != null)
                    Picasso.get().load(workingSessionDetailsViewModel.getBreaksSignatureURL(breaks.get((position/2) - 1).getStartSignaturePath(),String.valueOf(breaks.get((position/2) - 1).getPsid()))).into(holder.imgViewIconSelected);
            }
            if(position % 2 == 1)
            {
                holder.txtViewTitle.setText(holder.view.getContext().getString(R.string.break_end));
                // A break with no end signature keeps its slot in the count, but its row is hidden
                // with GONE.
                if(breaks.get(((position-1)/2) - 1).getEndSignaturePath() == null)
                {
                    holder.view.setVisibility(View.GONE);
                }
                else
                {
                    if(imageSaver.setFileName(breaks.get(((position-1)/2) - 1).getEndSignaturePath()).load() != null)
                        holder.imgViewIconSelected.setImageBitmap(imageSaver.setFileName(breaks.get(((position-1)/2) - 1).getEndSignaturePath()).load());
                    else if (workingSessionDetailsViewModel != null)
                        Picasso.get().load(workingSessionDetailsViewModel.getBreaksSignatureURL(breaks.get(((position-1)/2) - 1).getEndSignaturePath(),String.valueOf(breaks.get(((position-1)/2) - 1).getPsid()))).into(holder.imgViewIconSelected);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // breaks is never null after the constructor, so only the empty case matters. With no
        // breaks the count follows which session signatures exist: both paths set gives 2, neither
        // gives 0, exactly one gives 1.
        if(breaks == null || breaks.isEmpty())
        {
            if(workingSession.getStartSignaturePath() != null && workingSession.getEndSignaturePath() != null)
                return 2;
            else if(workingSession.getStartSignaturePath() == null && workingSession.getEndSignaturePath() == null)
                return 0;
            else
                return 1;
        }
        else {
            // Once any break exists, both session rows are counted even when their paths are null;
            // three breaks give 3*2+2 = 8 rows.
            return (breaks.size() * 2) + 2;
        }
    }

    public void setInitialSelection (int position)
    {
        selectedPosition = position;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
