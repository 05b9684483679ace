/* Stand-in server methods for activities and centre information: activity_list, activity_detail, activity_submit, center_info, profile_activity_list. */
package standin;

final class ActivityArea implements StandInServer.Area {
    private final StandInServer server;

    ActivityArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
