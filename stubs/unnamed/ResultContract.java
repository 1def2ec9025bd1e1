// Stand-in for androidx.activity.result.contract.ActivityResultContract (passed through only).
package unnamed;

public abstract class ResultContract {
}
