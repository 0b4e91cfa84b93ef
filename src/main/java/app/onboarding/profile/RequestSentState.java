package app.onboarding.profile;

/**
 * ProfileStatusMapper's name for the relationship "the member sent this profile a request": the
 * same state as {@link SingletonParcelableOther}, which the screens compare against.
 */
final class RequestSentState {
    static final ProfileRelationship INSTANCE = SingletonParcelableOther.INSTANCE;
}
