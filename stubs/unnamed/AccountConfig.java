// Stand-in for a library configuration value (type only here).
package unnamed;

public class AccountConfig {
}
