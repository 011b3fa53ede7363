/*
 * Holds an update-check result made of a version string, a description, a link and a boolean
 * isDirect, together with a singleton serializer for it. Instances come only from the no-argument
 * constructor or from the serializer's mask constructor; there is no constructor that takes the
 * four values directly. The descriptor registers the four fields. Decoding gathers them into
 * locals and sets bits 1, 2, 4 and 8 as each field arrives. The mask constructor then falls back
 * to "" or false for each missing field. Encoding writes fields in index order, using a separate
 * read and write call for the boolean.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import h1.e_2;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import w9.d_2;

import x9.h;
import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$CheckUpdateResponse {
   public static final FunctionsApi$CheckUpdateResponse.Companion Companion;
   public final String version;
   public final String desc;
   public final String link;
   public final boolean isDirect;

   static {
      Companion = new FunctionsApi$CheckUpdateResponse.Companion((c1_2)null);
   }

   /**
    * The defaults are three empty strings and false, which are the values the encoder may omit and
    * the mask constructor supplies.
    */
   public FunctionsApi$CheckUpdateResponse() {
      this.version = "";
      this.desc = "";
      this.link = "";
      this.isDirect = false;
   }

   // Used by the serializer: each bit of mask marks a field read from the input, missing fields keep their defaults.
   public FunctionsApi$CheckUpdateResponse(int mask, String version, String desc, String link, boolean isDirect) {
      if ((mask & 0) != 0) {
         FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer serializer = FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer.INSTANCE;
         w0_2.o(mask, 0, FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer.descriptor);
         throw null;
      } else {
         // Bits 1, 2, 4 and 8 stand for version, desc, link and isDirect. For example, mask 5 (1 +
         // 4) keeps version and link, while desc becomes "" and isDirect becomes false.
         if ((mask & 1) == 0) {
            this.version = "";
         } else {
            this.version = version;
         }

         if ((mask & 2) == 0) {
            this.desc = "";
         } else {
            this.desc = desc;
         }

         if ((mask & 4) == 0) {
            this.link = "";
         } else {
            this.link = link;
         }

         if ((mask & 8) == 0) {
            this.isDirect = false;
         } else {
            this.isDirect = isDirect;
         }

      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionsApi$CheckUpdateResponse)) {
         return false;
      } else {
         FunctionsApi$CheckUpdateResponse response = (FunctionsApi$CheckUpdateResponse)other;
         // Fields are checked in declaration order, and the first mismatch returns false; isDirect
         // is compared last, with ==.
         if (!ae.d(this.version, response.version)) {
            return false;
         } else if (!ae.d(this.desc, response.desc)) {
            return false;
         } else if (!ae.d(this.link, response.link)) {
            return false;
         } else {
            return this.isDirect == response.isDirect;
         }
      }
   }

   @Override
   public int hashCode() {
      int versionHash = this.version.hashCode() * 31;
      int descHash = e_2.e(this.desc, versionHash, 31);
      int linkHash = e_2.e(this.link, descHash, 31);
      // The flag adds 1 when true and 0 when false. Two responses that differ only in isDirect
      // therefore get hashes exactly one apart.
      return linkHash + (this.isDirect ? 1 : 0);
   }

   @Override
   public String toString() {
      // Each field is appended after its label in declaration order, and the text closes with ')'.
      StringBuilder builder = c_2.a("CheckUpdateResponse(version=");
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

   public static final class Companion {
      public Companion() {
      }

      /**
       * Forwards to the no-argument form; the static initializer calls it with null.
       */
      public Companion(c1_2 marker) {
         this();
      }

      public final b_2<FunctionsApi$CheckUpdateResponse> serializer() {
         return (b_2)FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer.INSTANCE;
      }
   }

   public static final class CheckUpdateResponseSerializer implements x {
      public static final FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer INSTANCE;
      public static final v9.e_2 descriptor;

      static {
         FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer serializer = new FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer();
         INSTANCE = serializer;
         // Registering four fields in this order gives indices 0 to 3. These match mask bits 1, 2,
         // 4 and 8 and the four entries returned by b().
         y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.CheckUpdateResponse", serializer, 4);
         classDescriptor.m("version", true);
         classDescriptor.m("desc", true);
         classDescriptor.m("link", true);
         classDescriptor.m("isDirect", true);
         descriptor = classDescriptor;
      }

      @Override
      public Object c(w9.c_2 decoder) {
         ae.i(decoder, "decoder");
         v9.e_2 descriptor = FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer.descriptor;
         w9.a_2 input = decoder.c(descriptor);
         String version;
         String desc;
         String link;
         boolean isDirect;
         int mask;
         // When input.y() is true, all four fields are read in index order, the strings through k
         // and the flag through m, and mask 15 marks every field present.
         if (input.y()) {
            version = input.k(descriptor, 0);
            desc = input.k(descriptor, 1);
            link = input.k(descriptor, 2);
            isDirect = input.m(descriptor, 3);
            mask = 15;
         } else {
            boolean reading = true;
            version = null;
            desc = null;
            link = null;
            // isDirect starts as false. If index 3 never arrives, the local already equals the
            // false that the constructor applies for a clear bit 8.
            isDirect = false;
            mask = 0;

            while (reading) {
               // The loop ends on -1. Index 0 to 3 fills a field and sets its bit, and any higher
               // index throws k_2 with that index.
               int index = input.l(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  version = input.k(descriptor, 0);
                  mask |= 1;
               } else if (index == 1) {
                  desc = input.k(descriptor, 1);
                  mask |= 2;
               } else if (index == 2) {
                  link = input.k(descriptor, 2);
                  mask |= 4;
               } else if (index == 3) {
                  isDirect = input.m(descriptor, 3);
                  mask |= 8;
               } else {
                  throw new k_2(index);
               }
            }
         }

         // Called once, after all input is consumed and before construction.
         input.e(descriptor);
         // A string that never arrived is still null here, and its clear bit makes the constructor
         // use "" instead.
         return new FunctionsApi$CheckUpdateResponse(mask, version, desc, link, isDirect);
      }

      @Override
      public v9.e_2 a() {
         return descriptor;
      }

      @Override
      public b_2<?>[] d() {
         x.a_2.a(this);
         return k0_2.x;
      }

      @Override
      public void e(d_2 encoder, Object o) {
         FunctionsApi$CheckUpdateResponse value = (FunctionsApi$CheckUpdateResponse)o;
         ae.i(encoder, "encoder");
         ae.i(value, "value");
         v9.e_2 descriptor = FunctionsApi$CheckUpdateResponse.CheckUpdateResponseSerializer.descriptor;
         w9.b_2 output = t6.b_2.a(encoder, descriptor, "output", descriptor, "serialDesc");
         // Fields still at their default are only written when the format asks for defaults.
         boolean encodeField;
         if (output.y(descriptor, 0) || !ae.d(value.version, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 0, value.version);
         }

         if (output.y(descriptor, 1) || !ae.d(value.desc, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 1, value.desc);
         }

         if (output.y(descriptor, 2) || !ae.d(value.link, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 2, value.link);
         }

         // Unlike the strings, the flag is written through k. It is written only when output.y()
         // is true or the flag is set, so a false value is left out and decodes back to false.
         if (output.y(descriptor, 3) || value.isDirect) {
            output.k(descriptor, 3, value.isDirect);
         }

         output.e(descriptor);
      }

      @Override
      public b_2<?>[] b() {
         b_2[] serializers = new b_2[4];
         j1_2 stringSerializer = j1_2.a;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         // Index 3 gets h.a, while indices 0 to 2 share j1_2.a. This matches the flag being read
         // with m and written with k.
         serializers[3] = h.a;
         return serializers;
      }
   }
}
