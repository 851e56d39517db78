// Stand-in for uk.co.deanwild:materialshowcaseview (IShowcaseListener), which Maven Central does
// not serve.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {

  void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

  void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
