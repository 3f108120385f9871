package unnamed;

public final class Tag2 {
    private final long tagNumber;

    /**
     * Construct a Tag.
     * @param tagNumber The tag number.
     */
    public Tag2( long tagNumber ) {
        this.tagNumber = tagNumber;
    }

    /**
     * Get the tag number of the Tag
     * @return The tag number.
     */
    public long getTagNumber() {
        return tagNumber;
    }

    @Override
    public boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }

        // Uses getClass, so only exact Tag2 instances can compare equal.
        if( obj == null || getClass() != obj.getClass() )
        {
            return false;
        }

        Tag2 tag = (Tag2)obj;

        return tagNumber == tag.tagNumber;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones; for example, 1L << 32 hashes to 1.
        return (int) (tagNumber ^ (tagNumber >>> 32));
    }

    @Override
    public String toString() {
        return "Tag{" +
                "tagNumber=" + tagNumber +
                '}';
    }
}
