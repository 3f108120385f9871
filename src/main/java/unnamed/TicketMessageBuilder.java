/*
 * Builder for TicketMessage that starts from TicketMessage.defaultInstance. mergeFrom() hands the
 * TicketValue taken from its argument to TicketMessage.setValue and returns the builder, so calls
 * can be chained.
 */
package unnamed;

public final class TicketMessageBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9
        implements TicketMessageOrBuilder {

    private TicketMessageBuilder() {
        super(TicketMessage.defaultInstance);
    }

    public final TicketMessageBuilder mergeFrom(TicketBuilderArg value) {
        // Copy the instance before the first change once it has been built
        if (d) {
            n();
            d = false;
        }
        TicketMessage.setValue(
                (TicketMessage) c,
                (TicketValue) value.F()
        );
        return this;
    }

    TicketMessageBuilder(TicketMessageAccessTag tag) {
        super(TicketMessage.defaultInstance);
    }
}
