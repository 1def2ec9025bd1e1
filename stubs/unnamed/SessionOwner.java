// Stand-in for the library owner of a session that components attach to.
package unnamed;

public interface SessionOwner {

    Session getSession();

    /** A session components attach to. */
    interface Session {

        void attach(SessionComponent component);
    }
}
