// Stand-in for the Crashlytics report's ProcessDetails.
package unnamed;

public abstract class ProcessInfo {

    public String processName;

    public int pid;

    public int importance;

    public boolean defaultProcess;
}
