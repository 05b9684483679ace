/* Stand-in server methods for the doctor mailbox: qna_public_list, qna_vip_list, qna_submit. */
package standin;

final class QnaArea implements StandInServer.Area {
    private final StandInServer server;

    QnaArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
