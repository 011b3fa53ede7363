/*
 * Wraps a price listing made of a jumpUrl string and a nullable list of Price entries, and
 * converts it with kotlinx.serialization. PricesResponseSerializer decodes both elements, tracks
 * their presence in a two-bit mask and hands each list entry to Price's own serializer. The
 * bitmask constructor then applies the defaults of an empty jumpUrl and a null list. Outside
 * deserialization the only way to build one is the no-argument constructor, which yields those
 * same defaults, so encoding it writes an empty structure unless defaults are requested.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import encoders.EncoderHelper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FunctionsApi$PricesResponse {

    public static final Companion Companion = new Companion(null);
    public final String jumpUrl;
    public final List<FunctionsApi$Price> prices;

    public FunctionsApi$PricesResponse() {
        this.jumpUrl = "";
        this.prices = null;
    }

    // Used by the generated serializer; each bit of seen marks a decoded field, missing ones get defaults.
    public FunctionsApi$PricesResponse(int seen, String jumpUrl, List prices) {
        if ((seen & 0) != 0) {
            PricesResponseSerializer pricesResponseSerializer = PricesResponseSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PricesResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 marks jumpUrl and bit 2 marks prices; for example, seen = 2 keeps the decoded list
        // and sets jumpUrl to the empty string.
        this.jumpUrl = (seen & 1) == 0 ? "" : jumpUrl;
        if ((seen & 2) == 0) {
            this.prices = null;
        } else {
            this.prices = prices;
        }
    }

    /**
     * Equal when the jumpUrl strings match and the lists are both null or equal entry by entry,
     * which relies on Price.equals for each pair.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$PricesResponse)) {
            return false;
        }
        FunctionsApi$PricesResponse pricesResponse = (FunctionsApi$PricesResponse) obj;
        if (!Intrinsics.areEqual(this.jumpUrl, pricesResponse.jumpUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prices, pricesResponse.prices)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The jumpUrl hash times 31 plus the list hash, where a null list adds 0 and a non-null
        // list combines each Price.hashCode.
        int hash = this.jumpUrl.hashCode() * 31;
        List<FunctionsApi$Price> list = this.prices;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = c_2.a("PricesResponse(jumpUrl=");
        sb.append(this.jumpUrl);
        sb.append(", prices=");
        sb.append(this.prices);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<FunctionsApi$PricesResponse> serializer() {
            return PricesResponseSerializer.INSTANCE;
        }
    }

    public static final class PricesResponseSerializer implements GeneratedSerializer {

        public static final PricesResponseSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            PricesResponseSerializer pricesResponseSerializer = new PricesResponseSerializer();
            INSTANCE = pricesResponseSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramero.stevenzack.langenius.network.FunctionsApi.PricesResponse", pricesResponseSerializer, 2);
            serialDescriptor.addElement("jumpUrl", true);
            serialDescriptor.addElement("prices", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a plain string; index 1 is a nullable ArrayList whose items go through
            // Price's serializer, matching the descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(FunctionsApi$Price.PriceSerializer.INSTANCE))};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Starts as null so the variable is assigned on every path; if bit 1 stays clear the
            // constructor replaces it with the empty string.
            String jumpUrl = null;
            Object prices;
            int seen;
            // Sequential input reads both elements in order and sets seen to 3, both bits set.
            if (input.decodeSequentially()) {
                jumpUrl = input.decodeStringElement(desc, 0);
                prices = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(FunctionsApi$Price.PriceSerializer.INSTANCE), null);
                seen = 3;
            } else {
                prices = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // The nested checks cover the same cases as a switch: -1 ends the loop, 0
                    // reads jumpUrl, 1 reads prices and any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The current prices value is passed as the previous value, so a
                            // repeated key lets the decoder see what the earlier occurrence
                            // produced.
                            prices = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(FunctionsApi$Price.PriceSerializer.INSTANCE), prices);
                            seen |= 2;
                        } else {
                            jumpUrl = input.decodeStringElement(desc, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(desc);
            return new FunctionsApi$PricesResponse(seen, jumpUrl, (List) prices);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes jumpUrl unless it is empty and writes prices unless it is null, in both cases
         * only when the encoder does not ask for defaults; the prices test is inverted through the
         * encodePrices flag but gives the same outcome.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            FunctionsApi$PricesResponse self = (FunctionsApi$PricesResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = EncoderHelper.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            boolean encodePrices = true;
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.jumpUrl, "")) {
                output.encodeStringElement(serialDesc, 0, self.jumpUrl);
            }
            // An empty list is not null and is still written; only a null list is skipped.
            if (!output.shouldEncodeElementDefault(serialDesc, 1) && self.prices == null) {
                encodePrices = false;
            }
            if (encodePrices) {
                output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(FunctionsApi$Price.PriceSerializer.INSTANCE), self.prices);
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
