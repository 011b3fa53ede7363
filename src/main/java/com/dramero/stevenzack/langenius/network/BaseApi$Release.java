/*
 * Holds one release record of four values (a version string, a description, a link and a direct
 * flag) and carries its own serializer for the encoding library. ReleaseSerializer numbers the
 * four elements 0 to 3 and always writes them in that order. It reads them either in one fixed
 * sequence or by index in any order, setting one bit per element in a mask. The mask goes to the
 * constructor, which throws unless all four bits are set. Equality, hash and text form cover all
 * four fields.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import descriptors.Descriptor;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import generated.BooleanSerial;
import generated.EmptySerializers;
import generated.GeneratedDescriptor;
import generated.GeneratedSerial;
import generated.StringSerial;

import hashing.Hashes;

import markers.ConstructorMarker;

import runtime.Checks;

import serial.SerialHelpers;
import serial.Serialized;
import serial.Serializer;
import serial.UnexpectedIndexException;

@Serialized
public final class BaseApi$Release {
    /**
     * Shared companion through which callers reach the serializer; the null marker only selects
     * the delegating constructor.
     */
    public static final Companion Companion = new Companion((ConstructorMarker) null);
    public final String version;
    public final String desc;
    public final String link;
    public final boolean isDirect;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared ReleaseSerializer instance, never a new one.
         */
        public final Serializer<BaseApi$Release> serializer() {
            return ReleaseSerializer.INSTANCE;
        }
    }

    public static final class ReleaseSerializer implements GeneratedSerial {
        public static final ReleaseSerializer INSTANCE;
        /**
         * Lists the four elements; their positions are the indices used by childSerializers,
         * deserialize and serialize, so all of these must change together.
         */
        public static final Descriptor descriptor;

        static {
            ReleaseSerializer releaseSerializer = new ReleaseSerializer();
            // INSTANCE is set before the descriptor is built because the descriptor constructor
            // takes this serializer; the 4 is the element count and matches the addElement calls
            // below.
            INSTANCE = releaseSerializer;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dramero.stevenzack.langenius.network.BaseApi.Release", releaseSerializer, 4);
            generatedDescriptor.addElement("version", false);
            generatedDescriptor.addElement("desc", false);
            generatedDescriptor.addElement("link", false);
            generatedDescriptor.addElement("isDirect", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Serializer[] childSerializers() {
            StringSerial stringSerial = StringSerial.INSTANCE;
            // One serializer per element in descriptor order: three strings, then the boolean at
            // index 3.
            return new Serializer[]{stringSerial, stringSerial, stringSerial, BooleanSerial.INSTANCE};
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            Descriptor descriptor2 = getDescriptor();
            StructureDecoder input = decoder.beginStructure(descriptor2);
            String version;
            String desc;
            String link;
            boolean direct;
            // Bit n is set once element n has been read; 15 means bits 0 to 3, all four fields.
            int seen;
            if (input.decodeSequentially()) {
                // sequential mode: every element comes in declaration order
                version = input.decodeStringElement(descriptor2, 0);
                desc = input.decodeStringElement(descriptor2, 1);
                link = input.decodeStringElement(descriptor2, 2);
                direct = input.decodeBooleanElement(descriptor2, 3);
                // All four reads happened, so every bit is set at once.
                seen = 15;
            } else {
                // Defaults for fields the input never names; they reach the constructor only with
                // a mask lacking their bit, which makes it throw.
                version = null;
                desc = null;
                link = null;
                direct = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the structure; indices may come in any order, and a repeated index
                    // overwrites the earlier value while its bit stays set.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        version = input.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        desc = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        link = input.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        direct = input.decodeBooleanElement(descriptor2, 3);
                        seen |= 8;
                    } else {
                        // An index outside 0 to 3 aborts decoding instead of being skipped.
                        throw new UnexpectedIndexException(index);
                    }
                }
            }
            // The structure is closed before the mask check, so a missing-field error comes only
            // after this record's input is consumed.
            input.endStructure(descriptor2);
            return new BaseApi$Release(seen, version, desc, link, direct);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            BaseApi$Release release = (BaseApi$Release) value;
            Descriptor descriptor2 = getDescriptor();
            // All four fields are written in index order on every call; the object keeps no mask,
            // so nothing is omitted on encode.
            StructureEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, release.version);
            output.encodeStringElement(descriptor2, 1, release.desc);
            output.encodeStringElement(descriptor2, 2, release.link);
            output.encodeBooleanElement(descriptor2, 3, release.isDirect);
            output.endStructure(descriptor2);
        }

        @Override
        public Serializer[] typeParametersSerializers() {
            // The default's result is discarded; this type has no type parameters, so an empty
            // array is returned.
            GeneratedSerial.Defaults.typeParametersSerializers(this);
            return EmptySerializers.ARRAY;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }
    }

    public BaseApi$Release(int seen, String version, String desc, String link, boolean isDirect) {
        // every property is required; the mask tells which ones were read
        if (15 != (seen & 15)) {
            // Example: input with version, link and isDirect but no desc gives seen = 1|4|8 = 13,
            // and 13 & 15 = 13, not 15, so the missing-field error is raised.
            SerialHelpers.throwMissingFields(seen, 15, ReleaseSerializer.INSTANCE.getDescriptor());
            // If the helper returns normally, throw null still ends construction (with a
            // NullPointerException, by Java rules), so no partial instance is produced.
            throw null;
        }
        this.version = version;
        this.desc = desc;
        this.link = link;
        this.isDirect = isDirect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$Release)) {
            return false;
        }
        BaseApi$Release release = (BaseApi$Release) obj;
        // Fields are compared in the order version, desc, link, then the flag, stopping at the
        // first difference.
        if (!Checks.areEqual(this.version, release.version)) {
            return false;
        }
        if (!Checks.areEqual(this.desc, release.desc)) {
            return false;
        }
        if (!Checks.areEqual(this.link, release.link)) {
            return false;
        }
        if (this.isDirect != release.isDirect) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // version.hashCode() times 31 is mixed with desc, that result with link, and the flag then
        // adds 1 when true and 0 when false.
        int result = Hashes.mix(this.link, Hashes.mix(this.desc, this.version.hashCode() * 31, 31), 31);
        return result + (this.isDirect ? 1 : 0);
    }

    @Override
    public String toString() {
        // Output has the form Release(version=..., desc=..., link=..., isDirect=...).
        StringBuilder builder = c_2.a("Release(version=");
        builder.append(this.version);
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", isDirect=");
        builder.append(this.isDirect);
        builder.append(')');
        return builder.toString();
    }
}
