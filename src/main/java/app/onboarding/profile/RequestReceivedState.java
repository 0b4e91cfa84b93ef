package app.onboarding.profile;

/**
 * ProfileStatusMapper's name for the relationship "this profile sent the member a request": the
 * same state as {@link SingletonParcelable}, which the screens compare against.
 */
final class RequestReceivedState {
    static final ProfileRelationship INSTANCE = SingletonParcelable.INSTANCE;
}
