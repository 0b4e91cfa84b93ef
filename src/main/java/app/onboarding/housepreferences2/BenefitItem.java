package app.onboarding.housepreferences2;

/**
 * One benefit of the member's membership in the benefits list (view type 1): a title and a
 * subtitle, both string resources.
 */
public abstract class BenefitItem implements HousePreferencesItem {
    public final int title;
    public final int subtitle;

    BenefitItem(int title, int subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object getKey() {
        return title;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public int getSubtitle() {
        return subtitle;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public static class Benefit extends BenefitItem {
        public Benefit(int title, int subtitle) {
            super(title, subtitle);
        }

        /** A benefit whose subtitle is a format filled with formatArg (at {0}). */
        public static final class Formatted extends Benefit {
            public final String formatArg;

            public Formatted(int title, int subtitle, String formatArg) {
                super(title, subtitle);
                this.formatArg = formatArg;
            }
        }
    }
}
