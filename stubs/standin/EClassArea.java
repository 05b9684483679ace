/* Stand-in server methods for the e-classroom and favourites: eclass_list, eclass_detail, eclass_submit, profile_favorite_list, profile_favorite_add. */
package standin;

final class EClassArea implements StandInServer.Area {
    private final StandInServer server;

    EClassArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
