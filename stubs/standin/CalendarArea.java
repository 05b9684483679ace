/* Stand-in server methods for the health calendar and diary: calendar_info, calendarform_edit, calendarform_submit, calendarform_stat. */
package standin;

final class CalendarArea implements StandInServer.Area {
    private final StandInServer server;

    CalendarArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public void reset() {
    }
}
