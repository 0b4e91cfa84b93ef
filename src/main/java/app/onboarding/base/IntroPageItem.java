/*
 * Base for the fixed introduction pages: header and description string resources plus an optional
 * drawable resource, all read by PageViewHolder.
 */
package app.onboarding.base;

public abstract class IntroPageItem extends BaseScreenState {
    public final int descriptionRes;
    public final Integer imageRes;
    public final int headerRes;

    public IntroPageItem(int i, int i2, Integer num) {
        super();
        this.headerRes = i;
        this.descriptionRes = i2;
        this.imageRes = num;
    }
}
