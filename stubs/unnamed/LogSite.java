// Stand-in for Flogger's LogSite: the class a record was logged from.
package unnamed;

public abstract class LogSite {

    public abstract String getClassName();
}
