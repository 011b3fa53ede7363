/*
 * Carries one price entry, made of an id, a title, a desc text, a price string and a numeric
 * priceAmount, and converts it with kotlinx.serialization. PriceSerializer, returned by
 * Companion.serializer(), decodes elements by index into locals and marks each one in a bitmask.
 * It passes both to the bitmask constructor, which puts an empty string or 0.0 into any absent
 * field. Encoding writes only values that differ from those defaults unless the encoder asks for
 * defaults. PricesResponse reuses PriceSerializer.INSTANCE for each entry of its list.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import encoders.EncoderHelper;

import hashing.HashCodes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FunctionsApi$Price {

    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String title;
    public final String desc;
    public final String price;
    public final double priceAmount;

    /**
     * All-default instance of four empty strings and 0.0, which are exactly the values serialize
     * leaves out by default.
     */
    public FunctionsApi$Price() {
        this("", "", "", "", 0.0d);
    }

    // Used by the generated serializer; each bit of seen marks a decoded field, missing ones get defaults.
    public FunctionsApi$Price(int seen, String id, String title, String desc, String price, double priceAmount) {
        if ((seen & 0) != 0) {
            PriceSerializer priceSerializer = PriceSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PriceSerializer.descriptor);
            throw null;
        }
        // Bit n marks element n; for example, input with only title and priceAmount gives seen = 2
        // | 16 = 18, so id, desc and price become empty strings.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.desc = "";
        } else {
            this.desc = desc;
        }
        if ((seen & 8) == 0) {
            this.price = "";
        } else {
            this.price = price;
        }
        this.priceAmount = (seen & 16) == 0 ? 0.0d : priceAmount;
    }

    /**
     * Constructor for ordinary callers: a null for any of the four strings makes Intrinsics throw
     * before any field is set, and the primitive priceAmount needs no check.
     */
    public FunctionsApi$Price(String id, String title, String desc, String price, double priceAmount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.price = price;
        this.priceAmount = priceAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$Price)) {
            return false;
        }
        FunctionsApi$Price price = (FunctionsApi$Price) obj;
        if (!Intrinsics.areEqual(this.id, price.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, price.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, price.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, price.price)) {
            return false;
        }
        // Boxing both amounts makes areEqual use Double.equals, which compares bit patterns, so
        // two NaN amounts count as equal while 0.0 and -0.0 do not, unlike the == operator.
        if (!Intrinsics.areEqual(Double.valueOf(this.priceAmount), Double.valueOf(price.priceAmount))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the four strings into a hash that is multiplied by 31 between steps, then adds
        // the double's 64 bits folded to 32 by xoring the halves, the same value Double.hashCode
        // gives, which keeps hashing consistent with the bitwise equality in equals.
        int partialHash = HashCodes.combine(this.price, HashCodes.combine(this.desc, HashCodes.combine(this.title, this.id.hashCode() * 31, 31), 31), 31);
        long bits = Double.doubleToLongBits(this.priceAmount);
        return partialHash + ((int) (bits ^ (bits >>> 32)));
    }

    /**
     * Produces text of the form Price(id=..., title=..., desc=..., price=..., priceAmount=...),
     * with the amount written by StringBuilder's double formatting.
     */
    @Override
    public String toString() {
        StringBuilder sb = c_2.a("Price(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", priceAmount=");
        sb.append(this.priceAmount);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<FunctionsApi$Price> serializer() {
            return PriceSerializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; the static block builds a descriptor with five
     * optional elements whose indices 0 to 4 follow the field order.
     */
    public static final class PriceSerializer implements GeneratedSerializer {

        public static final PriceSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            PriceSerializer priceSerializer = new PriceSerializer();
            INSTANCE = priceSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramero.stevenzack.langenius.network.FunctionsApi.Price", priceSerializer, 5);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("desc", true);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("priceAmount", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element order is four strings followed by DoubleSerializer for priceAmount at index
            // 4, matching the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String id;
            String title;
            String description;
            String price;
            double priceAmount;
            int seen;
            // Sequential formats deliver all five elements in order, so seen becomes 31, the five
            // low bits all set.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                title = input.decodeStringElement(desc, 1);
                description = input.decodeStringElement(desc, 2);
                price = input.decodeStringElement(desc, 3);
                priceAmount = input.decodeDoubleElement(desc, 4);
                seen = 31;
            } else {
                title = null;
                description = null;
                price = null;
                boolean reading = true;
                seen = 0;
                priceAmount = 0.0d;
                id = null;
                while (reading) {
                    // -1 ends the loop and any index above 4 throws UnknownFieldException; the
                    // description local is the value that ends up in the desc field.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            title = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            description = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            price = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            priceAmount = input.decodeDoubleElement(desc, 4);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Missing elements keep their null or 0.0 locals here, and the constructor swaps each
            // one for its default because its seen bit is clear.
            return new FunctionsApi$Price(seen, id, title, description, price, priceAmount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            FunctionsApi$Price self = (FunctionsApi$Price) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = EncoderHelper.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.id, "")) {
                output.encodeStringElement(serialDesc, 0, self.id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.title, "")) {
                output.encodeStringElement(serialDesc, 1, self.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.desc, "")) {
                output.encodeStringElement(serialDesc, 2, self.desc);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.price, "")) {
                output.encodeStringElement(serialDesc, 3, self.price);
            }
            // Uses the same Double.equals test as equals, so under default settings 0.0 is skipped
            // but -0.0 is written because its bits differ, and a NaN amount is written too.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(Double.valueOf(self.priceAmount), Double.valueOf(0.0d))) {
                output.encodeDoubleElement(serialDesc, 4, self.priceAmount);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
