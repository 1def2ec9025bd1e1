// Stand-in for the key SetCollector stores a member group under.
package unnamed;

public interface MemberKey {
}
