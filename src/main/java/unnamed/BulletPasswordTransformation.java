/*
 * Masks text for display by turning every character into a bullet of the same count, with identity
 * offset mapping so cursor positions line up one-to-one; all instances compare equal.
 */
package unnamed;

public final class BulletPasswordTransformation
implements VisualTransformation {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BulletPasswordTransformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final TransformedText transform(FrameData frameData) {
        return new TransformedText(new FrameData(Strings.repeat(frameData.text.length(), String.valueOf('\u2022'))), OffsetMappings.IDENTITY);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
