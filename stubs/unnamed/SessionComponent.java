// Stand-in for a library component attached to a session.
package unnamed;

public class SessionComponent {
}
