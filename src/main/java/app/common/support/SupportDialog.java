package app.common.support;

/**
 * The support sheet under the name the table restaurant screen imports; it holds the topics that
 * screen opens. The sheet itself is shown by DefaultImpls.showSupport.
 */
public final class SupportDialog {
    private SupportDialog() {
    }

    public static final class SupportTopic {
        public static final app.paging.pager.SupportTopic CONTACT_SUPPORT = app.paging.pager.SupportTopic.CONTACT_SUPPORT;

        private SupportTopic() {
        }
    }
}
