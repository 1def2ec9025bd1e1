// Stand-in for Hilt's generated application component. Nothing is injected in this app.
package unnamed;

public interface AppComponent {
}
