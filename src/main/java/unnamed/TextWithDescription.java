/*
 * Holds either a text or a description. The private constructor forces creation through ofText or
 * ofDescription, each of which sets one field and leaves the other null.
 */
package unnamed;

public final class TextWithDescription {
    private String text;
    private String description;

    private TextWithDescription() {}

    public static TextWithDescription ofText(String text) {
        TextWithDescription textWithDescription = new TextWithDescription();
        textWithDescription.text = text;

        return textWithDescription;
    }

    public static TextWithDescription ofDescription(String description) {
        TextWithDescription textWithDescription = new TextWithDescription();
        textWithDescription.description = description;

        return textWithDescription;
    }

    public final String getText(){
        return text;
    }

    public final String getDescription() {
        return description;
    }
}
