/*
 * Packs a list of character pairs into a bit array at 12 bits per value: the first pair
 * contributes only its second value, and each later pair its first and, if present, its second.
 */
package unnamed;

import java.util.List;

final class QrBitPacker {

    // Each character value is written as 12 bits, most significant bit first.
    static com.google.zxing.common.a pack(List<CharacterPair> stats) {
        // Sizing assumes 2n-1 values and drops one when the last pair has no second; three pairs
        // with an empty last second give 5 values, 60 bits.
        int totalStats = (stats.size() << 1) - 1;
        if (stats.get(stats.size() - 1).getSecond() == null) {
            totalStats -= 1;
        }

        final com.google.zxing.common.a bits = new com.google.zxing.common.a(totalStats * 12);
        int position = 0;

        // The list must be non-empty and its first pair must have a second value.
        int value = stats.get(0).getSecond().getValue();
        for (int bitIndex = 11; bitIndex >= 0; bitIndex--) {
            // Only bits 11 to 0 are examined, so any higher bits of a value are dropped.
            final int mask = 1 << bitIndex;
            if ((value & mask) != 0) {
                bits.q(position);
            }
            position++;
        }

        for (int statsIndex = 1; statsIndex < stats.size(); statsIndex++) {
            CharacterPair outside = stats.get(statsIndex);
            value = outside.getFirst().getValue();
            for (int bitIndex = 11; bitIndex >= 0; bitIndex--) {
                final int mask = 1 << bitIndex;
                if ((value & mask) != 0) {
                    bits.q(position);
                }
                position++;
            }

            // A missing second value adds nothing here, matching the one-value reduction in the
            // sizing above.
            if (outside.getSecond() != null) {
                value = outside.getSecond().getValue();
                for (int bitIndex = 11; bitIndex >= 0; bitIndex--) {
                    final int mask = 1 << bitIndex;
                    if ((value & mask) != 0) {
                        bits.q(position);
                    }
                    position++;
                }
            }
        }
        return bits;
    }
}
