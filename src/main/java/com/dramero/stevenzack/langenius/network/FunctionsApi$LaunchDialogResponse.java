/*
 * Holds the five text fields of a launch dialog response and converts the object to and from a
 * structured format through the nested Serializer singleton. Deserialize reads elements by index
 * and records each one it finds as a bit in a mask. It passes the values and the mask to the mask
 * constructor, which puts "" in place of any field that was not read. Serialize writes the fields
 * in the same index order and leaves out any that still equal "" unless the format asks for
 * defaults. The element order in the static descriptor links the field indices, the mask bits and
 * the child serializers, so all of them must change together.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import checks.Intrinsics;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import runtime.DefaultConstructorMarker;
import runtime.FieldChecks;
import runtime.SerializerArrays;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import support.EncoderStructures;

import text.StringBuilders;

import util.Hashing;

@Serializable
public final class FunctionsApi$LaunchDialogResponse {
    /**
     * Built with the marker constructor when the class loads; its serializer() returns the single
     * Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each field falls back to "" when it is absent from the input, and serialize treats "" as the
     * default for each field.
     */
    public final String title;
    public final String positiveText;
    public final String link;
    public final String image;
    public final String fullImage;

    /**
     * Gives the all-default instance, which equals an object decoded from an empty structure (mask
     * 0).
     */
    public FunctionsApi$LaunchDialogResponse() {
        this.title = "";
        this.positiveText = "";
        this.link = "";
        this.image = "";
        this.fullImage = "";
    }

    // seen: bit mask of the fields present in the decoded input; missing ones fall back to "".
    public FunctionsApi$LaunchDialogResponse(int seen, String title, String positiveText, String link, String image, String fullImage) {
        if ((seen & 0) != 0) {
            Serializer serializer = Serializer.INSTANCE;
            FieldChecks.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // Each bit matches one element index: 1 is index 0, 2 is 1, 4 is 2, 8 is 3 and 16 is 4.
        // For example, mask 12 (4+8) keeps only the decoded link and image, and the other three
        // fields become "".
        if ((seen & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.positiveText = "";
        } else {
            this.positiveText = positiveText;
        }
        if ((seen & 4) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
        if ((seen & 8) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((seen & 16) == 0) {
            this.fullImage = "";
        } else {
            this.fullImage = fullImage;
        }
    }

    /**
     * Compares all five fields in declaration order and stops at the first mismatch; a null or
     * other-typed argument fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionsApi$LaunchDialogResponse)) {
            return false;
        }
        FunctionsApi$LaunchDialogResponse functionsApi$LaunchDialogResponse = (FunctionsApi$LaunchDialogResponse) other;
        if (!Intrinsics.areEqual(this.title, functionsApi$LaunchDialogResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveText, functionsApi$LaunchDialogResponse.positiveText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, functionsApi$LaunchDialogResponse.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, functionsApi$LaunchDialogResponse.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.fullImage, functionsApi$LaunchDialogResponse.fullImage);
    }

    public int hashCode() {
        // Folds title through image with Hashing.combine using factor 31, then adds the hash of
        // fullImage, so it covers the same five fields that equals compares.
        return this.fullImage.hashCode() + Hashing.combine(this.image, Hashing.combine(this.link, Hashing.combine(this.positiveText, this.title.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        return StringBuilders.appendAndBuild(c_2.a("LaunchDialogResponse(title=").append(this.title).append(", positiveText=").append(this.positiveText).append(", link=").append(this.link).append(", image=").append(this.image).append(", fullImage="), this.fullImage, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Gives callers this type's serializer, which is the same singleton on every call.
         */
        public final KSerializer<FunctionsApi$LaunchDialogResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Holds no per-call state; INSTANCE and descriptor are set once in the static block below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final FunctionsApi$LaunchDialogResponse.Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one string serializer per element, in the descriptor's index order 0 to 4.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public FunctionsApi$LaunchDialogResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // The structure opened here is closed by endStructure after either read path finishes.
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String title;
            String positiveText;
            String link;
            String image;
            String fullImage;
            int i;
            // Sequential mode reads every element in index order without asking for indices, so
            // the mask is set to 31, which is all five bits together (1+2+4+8+16).
            if (composite.decodeSequentially()) {
                title = composite.decodeStringElement(descriptor2, 0);
                positiveText = composite.decodeStringElement(descriptor2, 1);
                link = composite.decodeStringElement(descriptor2, 2);
                image = composite.decodeStringElement(descriptor2, 3);
                fullImage = composite.decodeStringElement(descriptor2, 4);
                i = 31;
            } else {
                // Values start as null and stay null when absent; the mask constructor then
                // replaces them with "".
                title = null;
                positiveText = null;
                link = null;
                image = null;
                fullImage = null;
                i = 0;
                boolean more = true;
                while (more) {
                    // A return of -1 ends the loop. A repeated index overwrites the earlier value
                    // and leaves its bit set.
                    int index = composite.decodeElementIndex(descriptor2);
                    if (index != -1) {
                        if (index == 0) {
                            title = composite.decodeStringElement(descriptor2, 0);
                            i |= 1;
                        } else if (index == 1) {
                            positiveText = composite.decodeStringElement(descriptor2, 1);
                            i |= 2;
                        } else if (index == 2) {
                            link = composite.decodeStringElement(descriptor2, 2);
                            i |= 4;
                        } else if (index == 3) {
                            image = composite.decodeStringElement(descriptor2, 3);
                            i |= 8;
                        } else {
                            // Any index outside 0 to 4 stops the decode with UnknownFieldException
                            // instead of being skipped.
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            fullImage = composite.decodeStringElement(descriptor2, 4);
                            i |= 16;
                        }
                    } else {
                        more = false;
                    }
                }
            }
            composite.endStructure(descriptor2);
            return new FunctionsApi$LaunchDialogResponse(i, title, positiveText, link, image, fullImage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            FunctionsApi$LaunchDialogResponse value = (FunctionsApi$LaunchDialogResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = EncoderStructures.beginChecked(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // Fields equal to their default are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(descriptor2, 0, value.title);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.positiveText, "")) {
                output.encodeStringElement(descriptor2, 1, value.positiveText);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.link, "")) {
                output.encodeStringElement(descriptor2, 2, value.link);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.image, "")) {
                output.encodeStringElement(descriptor2, 3, value.image);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.fullImage, "")) {
                output.encodeStringElement(descriptor2, 4, value.fullImage);
            }
            // Closes the structure opened by beginChecked; all element writes happen between the
            // two calls, in index order.
            output.endStructure(descriptor2);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 5 must match the addElement calls below. Their order fixes
            // indices 0 to 4, which deserialize, serialize and the mask bits all use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dramero.exampledev.langenius.network.FunctionsApi.LaunchDialogResponse", serializer, 5);
            // Each element is added as optional (true), which matches the "" fallback for any
            // field missing from the input.
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("positiveText", true);
            generatedDescriptor.addElement("link", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("fullImage", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class takes no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return SerializerArrays.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
