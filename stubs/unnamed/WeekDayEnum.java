// Stand-in for Ktor's io.ktor.util.date.WeekDay.
package unnamed;

public enum WeekDayEnum {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
