// Stand-in for kotlinx-datetime's date fields container as a format fills it.
package unnamed;

public class DateComponents {

    private Integer monthNumber;

    public Integer getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(Integer monthNumber) {
        this.monthNumber = monthNumber;
    }
}
