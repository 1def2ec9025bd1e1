/*
 * Holds one execution record made of threads, an exception, app-exit and profiling details, a
 * signal and a list of binaries, with value equality, a matching hash and a readable string form.
 * The first four fields may be null and are compared and hashed null-safely. signal and binaries
 * are used directly, so they must be non-null for equals and hashCode to work.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {

  public final List threads;
  public final ExceptionInfo exception;
  public final AppExitInfo appExitInfo;
  public final ProfilingManagerInfo profilingManagerInfo;
  public final Signal signal;
  public final List binaries;

  public Execution(
      List threads,
      ExceptionInfo exception,
      AppExitInfo appExitInfo,
      ProfilingManagerInfo profilingManagerInfo,
      Signal signal,
      List binaries) {
    this.threads = threads;
    this.exception = exception;
    this.appExitInfo = appExitInfo;
    this.profilingManagerInfo = profilingManagerInfo;
    this.signal = signal;
    this.binaries = binaries;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      if (o instanceof ExecutionBase) {
        ExecutionBase that = (ExecutionBase) o;
        // Any mismatch on a nullable field breaks out of the labeled block and reaches the final
        // false. Two nulls count as equal; a null and a non-null do not.
        mismatch:
        {
          if (this.threads == null) {
            if (((Execution) that).threads != null) {
              break mismatch;
            }
          } else if (!this.threads.equals(((Execution) that).threads)) {
            break mismatch;
          }

          if (this.exception == null) {
            if (((Execution) that).exception != null) {
              break mismatch;
            }
          } else if (!this.exception.equals(((Execution) that).exception)) {
            break mismatch;
          }

          if (this.appExitInfo == null) {
            if (((Execution) that).appExitInfo != null) {
              break mismatch;
            }
          } else if (!this.appExitInfo.equals(((Execution) that).appExitInfo)) {
            break mismatch;
          }

          if (this.profilingManagerInfo == null) {
            if (((Execution) that).profilingManagerInfo != null) {
              break mismatch;
            }
          } else if (!this.profilingManagerInfo.equals(((Execution) that).profilingManagerInfo)) {
            break mismatch;
          }

          // signal and binaries are checked last and without null guards. true comes back only
          // when both match after the four nullable fields already did.
          Execution other = (Execution) that;
          if (this.signal.equals(other.signal) && this.binaries.equals(other.binaries)) {
            return true;
          }
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Uses the same scheme as the other fields: multiply by 1000003, then XOR, in declaration
    // order. A null field adds 0, so records whose four nullable fields are all null differ only
    // through signal and binaries.
    int h = 1;
    h *= 1000003;
    int profilingHash = 0;
    int fieldHash;
    if (this.threads == null) {
      fieldHash = 0;
    } else {
      fieldHash = this.threads.hashCode();
    }

    h ^= fieldHash;
    h *= 1000003;
    if (this.exception == null) {
      fieldHash = 0;
    } else {
      fieldHash = this.exception.hashCode();
    }

    h ^= fieldHash;
    h *= 1000003;
    if (this.appExitInfo == null) {
      fieldHash = 0;
    } else {
      fieldHash = this.appExitInfo.hashCode();
    }

    h ^= fieldHash;
    h *= 1000003;
    // profilingHash starts at 0, so it already holds the null contribution when
    // profilingManagerInfo is null.
    if (this.profilingManagerInfo != null) {
      profilingHash = this.profilingManagerInfo.hashCode();
    }

    h ^= profilingHash;
    h *= 1000003;
    h ^= this.signal.hashCode();
    h *= 1000003;
    return h ^ this.binaries.hashCode();
  }

  @Override
  public final String toString() {
    // Null fields print as null, and lists print through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("Execution");
    sb.append("{");
    sb.append("threads=");
    sb.append(this.threads);
    sb.append(", ");
    sb.append("exception=");
    sb.append(this.exception);
    sb.append(", ");
    sb.append("appExitInfo=");
    sb.append(this.appExitInfo);
    sb.append(", ");
    sb.append("profilingManagerInfo=");
    sb.append(this.profilingManagerInfo);
    sb.append(", ");
    sb.append("signal=");
    sb.append(this.signal);
    sb.append(", ");
    sb.append("binaries=");
    sb.append(this.binaries);
    sb.append("}");
    return sb.toString();
  }
}
