/*
 * Defines a request body that carries a one-time code and a new username, along with a singleton
 * serializer that encodes and decodes it. The companion returns the serializer, whose descriptor
 * registers the two fields and so fixes their indices. Decoding reads fields into locals and
 * records each one it sees as a bit. A constructor then uses that mask to choose between the read
 * value and "". Encoding writes the fields by index and may leave out any field still holding "".
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import v9.e_2;

import w9.d_2;

import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$ChangeUsernameRequest {
   public static final FunctionsApi$ChangeUsernameRequest.Companion Companion;
   public final String oTP;
   public final String newUsername;

   static {
      Companion = new FunctionsApi$ChangeUsernameRequest.Companion((c1_2)null);
   }

   /**
    * The no-argument form sets both fields to "", the same default the mask constructor and the
    * encoder use.
    */
   public FunctionsApi$ChangeUsernameRequest() {
      this.oTP = "";
      this.newUsername = "";
   }

   // Used by the serializer: each bit of mask marks a field read from the input, missing fields get "".
   public FunctionsApi$ChangeUsernameRequest(int mask, String otp, String newUsername) {
      if ((mask & 0) != 0) {
         FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer serializer = FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer.INSTANCE;
         w0_2.o(mask, 0, FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer.descriptor);
         throw null;
      } else {
         // Bit 1 belongs to oTP and bit 2 to newUsername. For example, mask 0 gives both fields
         // "", even if non-null arguments were passed.
         if ((mask & 1) == 0) {
            this.oTP = "";
         } else {
            this.oTP = otp;
         }

         if ((mask & 2) == 0) {
            this.newUsername = "";
         } else {
            this.newUsername = newUsername;
         }

      }
   }

   /**
    * Takes both values as passed, with no default put in.
    */
   public FunctionsApi$ChangeUsernameRequest(String otp, String newUsername) {
      this.oTP = otp;
      this.newUsername = newUsername;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionsApi$ChangeUsernameRequest)) {
         return false;
      } else {
         FunctionsApi$ChangeUsernameRequest request = (FunctionsApi$ChangeUsernameRequest)other;
         // oTP is compared first, and newUsername is consulted only when oTP already matched.
         if (!ae.d(this.oTP, request.oTP)) {
            return false;
         } else {
            return ae.d(this.newUsername, request.newUsername);
         }
      }
   }

   @Override
   public int hashCode() {
      int otpHash = this.oTP.hashCode();
      int newUsernameHash = this.newUsername.hashCode();
      // Combines the String hashes in int arithmetic, which wraps on overflow. For oTP "1" (49)
      // and newUsername "2" (50) the result is 49 * 31 + 50 = 1569.
      return otpHash * 31 + newUsernameHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = c_2.a("ChangeUsernameRequest(oTP=");
      // The one-time code is written into the text unchanged.
      builder.append(this.oTP);
      builder.append(", newUsername=");
      return r6.a_2.a(builder, this.newUsername, ')');
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Forwards to the no-argument form; the static initializer invokes it with null.
       */
      public Companion(c1_2 marker) {
         this();
      }

      public final b_2<FunctionsApi$ChangeUsernameRequest> serializer() {
         return (b_2)FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer.INSTANCE;
      }
   }

   public static final class ChangeUsernameRequestSerializer implements x {
      public static final FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer INSTANCE;
      public static final e_2 descriptor;

      static {
         FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer serializer = new FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer();
         INSTANCE = serializer;
         // The order of registration sets oTP to index 0 and newUsername to index 1. The decoder,
         // the encoder and b() depend on these indices.
         y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.ChangeUsernameRequest", serializer, 2);
         classDescriptor.m("oTP", true);
         classDescriptor.m("newUsername", true);
         descriptor = classDescriptor;
      }

      @Override
      public Object c(w9.c_2 decoder) {
         ae.i(decoder, "decoder");
         e_2 descriptor = FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer.descriptor;
         w9.a_2 input = decoder.c(descriptor);
         int mask;
         String otp;
         String newUsername;
         // If input.y() is true, both fields are read directly in index order and mask 3 marks
         // both present.
         if (input.y()) {
            otp = input.k(descriptor, 0);
            newUsername = input.k(descriptor, 1);
            mask = 3;
         } else {
            boolean reading = true;
            mask = 0;
            otp = null;
            newUsername = null;

            while (reading) {
               // Indices may come in any order and the loop stops at -1. Any other index besides 0
               // or 1 throws k_2 with that index, and a repeated index keeps the later value.
               int index = input.l(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  otp = input.k(descriptor, 0);
                  mask |= 1;
               } else if (index == 1) {
                  newUsername = input.k(descriptor, 1);
                  mask |= 2;
               } else {
                  throw new k_2(index);
               }
            }
         }

         // Called once, between reading the last field and constructing the result.
         input.e(descriptor);
         // A field that never arrived is still null here, and its clear bit makes the constructor
         // store "" instead.
         return new FunctionsApi$ChangeUsernameRequest(mask, otp, newUsername);
      }

      @Override
      public e_2 a() {
         return descriptor;
      }

      @Override
      public b_2<?>[] d() {
         x.a_2.a(this);
         return k0_2.x;
      }

      @Override
      public void e(d_2 encoder, Object o) {
         FunctionsApi$ChangeUsernameRequest value = (FunctionsApi$ChangeUsernameRequest)o;
         ae.i(encoder, "encoder");
         ae.i(value, "value");
         e_2 descriptor = FunctionsApi$ChangeUsernameRequest.ChangeUsernameRequestSerializer.descriptor;
         w9.b_2 output = t6.b_2.a(encoder, descriptor, "output", descriptor, "serialDesc");
         // Fields still at their default are only written when the format asks for defaults.
         boolean encodeField;
         // A field equal to "" is written only when output.y() is true for its index. Otherwise it
         // is dropped, and decoding restores "" through the unset bit.
         if (output.y(descriptor, 0) || !ae.d(value.oTP, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 0, value.oTP);
         }

         if (output.y(descriptor, 1) || !ae.d(value.newUsername, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 1, value.newUsername);
         }

         output.e(descriptor);
      }

      @Override
      public b_2<?>[] b() {
         b_2[] serializers = new b_2[2];
         // Holds one entry per index, oTP then newUsername, and both entries are the same j1_2.a
         // object.
         serializers[1] = serializers[0] = j1_2.a;
         return serializers;
      }
   }
}
