package unnamed;

public final class TransformedText {

    public final FrameData text;

    public final OffsetMapping offsetMapping;

    public TransformedText(FrameData frameData, OffsetMapping offsetMapping) {
        this.text = frameData;
        this.offsetMapping = offsetMapping;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof TransformedText;

     return z && Equality.areEqual(this.text, ((TransformedText) obj).text) && this.offsetMapping.equals(((TransformedText) obj).offsetMapping);
        }
        return true;
    }

    public final int hashCode() {
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
