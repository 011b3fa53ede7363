/*
 * Holds an integer code paired with a text description, with equality, hashing and text form built
 * from both fields. A nested serializer describes the two fields as elements 0 (code) and 1 (desc)
 * and writes them in that order. When reading, it either takes both fields directly or loops over
 * element indexes, recording each field it sees as a bit in a mask. It then passes that mask to a
 * dedicated constructor.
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

import x9.g0;
import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class ErrorCode {
   public static final ErrorCode.Companion Companion = new ErrorCode.Companion((c1_2)null);
   public final int code;
   public final String desc;

   /**
    * Called only from the decoder below, where bit 1 of seenMask marks code and bit 2 marks desc.
    */
   public ErrorCode(int seenMask, int code, String desc) {
      // both "code" and "desc" must have been read
      if(3 != (seenMask & 3)) {
         // With seenMask 2 (only desc read), 2 & 3 gives 2, which is not 3, so this branch runs.
         // The throw null after the call means construction never completes normally.
         w0_2.o(seenMask, 3, ErrorCode.Serializer.INSTANCE.a());
         throw null;
      } else {
         this.code = code;
         this.desc = desc;
      }
   }

   public ErrorCode(int code, String desc) {
      ae.i(desc, "desc");
      this.code = code;
      this.desc = desc;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorCode)) {
         return false;
      } else {
         ErrorCode otherCode = (ErrorCode)other;
         if(this.code != otherCode.code) {
            return false;
         } else {
            return ae.d(this.desc, otherCode.desc);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same two fields that equals compares, so equal objects hash alike. For example,
      // code 2 with a desc hash of h gives h + 62.
      return this.desc.hashCode() + this.code * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = c_2.a("ErrorCode(code=");
      builder.append(this.code);
      builder.append(", desc=");
      builder.append(this.desc);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(c1_2 marker) {
      }

      /**
       * Always hands back the one shared Serializer instance.
       */
      public final b_2<ErrorCode> serializer() {
         return ErrorCode.Serializer.INSTANCE;
      }
   }

   public static final class Serializer implements x {
      public static final ErrorCode.Serializer INSTANCE;
      public static final e_2 descriptor;

      static {
         ErrorCode.Serializer instance = new ErrorCode.Serializer();
         INSTANCE = instance;
         // The two elements are registered in order, which fixes index 0 as code and index 1 as
         // desc for both reading and writing.
         y0_2 descriptorBuilder = new y0_2("com.dramero.stevenzack.langenius.network.ErrorCode", instance, 2);
         descriptorBuilder.m("code", false);
         descriptorBuilder.m("desc", false);
         descriptor = descriptorBuilder;
      }

      @Override
      public b_2<?>[] b() {
         // Element serializers are listed in the same index order as the descriptor.
         return new b_2[]{g0.a, j1_2.a};
      }

      @Override
      public Object c(w9.c_2 decoder) {
         ae.i(decoder, "decoder");
         e_2 desc = descriptor;
         w9.a_2 input = decoder.c(desc);
         int code;
         String text;
         int seenMask;
         // On this path both fields are read by fixed index and the mask is set to 3 without
         // looping.
         if(input.y()) {
            code = input.t(desc, 0);
            text = input.k(desc, 1);
            seenMask = 3;
         } else {
            text = null;
            code = 0;
            seenMask = 0;
            boolean reading = true;
            while(reading) {
               // The loop stops at -1. Any index other than 0 or 1 throws with that index. A field
               // that is never seen keeps 0 or null, and its bit stays clear for the constructor
               // check.
               int index = input.l(desc);
               if(index != -1) {
                  if(index != 0) {
                     if(index != 1) {
                        throw new k_2(index);
                     }

                     text = input.k(desc, 1);
                     seenMask |= 2;
                  } else {
                     code = input.t(desc, 0);
                     seenMask |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         input.e(desc);
         return new ErrorCode(seenMask, code, text);
      }

      @Override
      public e_2 a() {
         return descriptor;
      }

      @Override
      public void e(d_2 encoder, Object value) {
         ErrorCode errorCode = (ErrorCode)value;
         ae.i(encoder, "encoder");
         ae.i(errorCode, "value");
         e_2 desc = descriptor;
         w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
         // Writes code, then desc, at the indexes the decoder expects.
         output.t(desc, 0, errorCode.code);
         output.j(desc, 1, errorCode.desc);
         output.e(desc);
      }

      @Override
      public b_2<?>[] d() {
         x.a_2.a(this);
         return k0_2.x;
      }
   }
}
