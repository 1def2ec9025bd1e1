/*
 * Groups a data source built from an account config with seven state flags, each created with its
 * own number from 20 to 26.
 */
package unnamed;

public final class StateHolders {
    public final StateDataSource dataSource;
    public final StateFlag errorState;
    public final StateFlag progressState;
    public final StateFlag bufferState;
    public final StateFlag loadingState;
    public final StateFlag pausedState;
    public final StateFlag retryState;
    public final StateFlag seekState;

    public StateHolders(AccountConfig account) {
        // The account is passed only to the data source; none of the flags depends on it.
        this.dataSource = new StateDataSource(account);
        this.progressState = new StateFlag(20);
        this.errorState = new StateFlag(21);
        this.retryState = new StateFlag(22);
        this.pausedState = new StateFlag(23);
        this.seekState = new StateFlag(24);
        this.bufferState = new StateFlag(25);
        this.loadingState = new StateFlag(26);
    }
}
