// Stand-in for androidx.activity.result.ActivityResultLauncher.
package unnamed;

public abstract class ResultLauncher {

    public abstract void launch(Object input, FallbackSelector options);
}
