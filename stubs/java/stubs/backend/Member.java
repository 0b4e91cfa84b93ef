// Stand-in for the app's backend (see StubBackend): who a request is made for.
package stubs.backend;

/** The signed-in member a bearer token belongs to, by account id. */
final class Member {
    final String accountId;

    Member(String accountId) {
        this.accountId = accountId;
    }
}
