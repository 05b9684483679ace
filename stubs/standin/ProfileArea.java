/* Stand-in server methods for the profile: profile_basic, profile_image_submit, profile_qr, profile_message_read, profile_point_list, prize_list, profile_badge_list, profile_setting. */
package standin;

final class ProfileArea implements StandInServer.Area {
    private final StandInServer server;

    ProfileArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
