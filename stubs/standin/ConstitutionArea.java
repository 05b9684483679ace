/* Stand-in server methods for the body constitution questionnaire: skip_ctt_test, constitution_submit, constitution_stat. */
package standin;

final class ConstitutionArea implements StandInServer.Area {
    private final StandInServer server;

    ConstitutionArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
