/*
 * Carries five strings, title, positiveText, link, image and fullImage, and converts them to and
 * from an encoded form as elements 0 to 4. The serializer's c collects each element into a local
 * and records it in a five-bit seen mask. It then passes everything to the masked constructor,
 * which completes only when all five bits are set. d writes the fields back in the same index
 * order, and the Companion returns the shared INSTANCE. hashCode dereferences every field, so
 * instances are expected to hold five non-null strings.
 */
package com.dramero.stevenzack.langenius.network;

import t.e_2;

import w6.b_2;
import w6.g_2;
import w6.k_2;
import w6.m_2;

import y6.d_2;
import y6.f_2;

import z6.g1_2;
import z6.u0_2;
import z6.v0_2;
import z6.x_2;

@g_2
public final class BaseApi$LaunchDialogResponse {
   public static final Companion Companion = new Companion(null);
   public final String title;
   public final String positiveText;
   public final String link;
   public final String image;
   public final String fullImage;

   /**
    * Each field has one bit: title 1, positiveText 2, link 4, image 8, fullImage 16. If image is
    * missing, seen1 = 1 | 2 | 4 | 16 = 23, and 23 & 31 = 23, not 31, so k_2.r is called and the
    * throw ends construction.
    */
   public BaseApi$LaunchDialogResponse(int seen1, String title, String positiveText, String link, String image, String fullImage) {
      // bit i of seen1 is set when element i was decoded; all five are required
      if (31 != (seen1 & 31)) {
         LaunchDialogResponseSerializer serializer = LaunchDialogResponseSerializer.INSTANCE;
         k_2.r(seen1, 31, LaunchDialogResponseSerializer.descriptor);
         throw null;
      }

      this.title = title;
      this.positiveText = positiveText;
      this.link = link;
      this.image = image;
      this.fullImage = fullImage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseApi$LaunchDialogResponse)) {
         return false;
      } else {
         BaseApi$LaunchDialogResponse response = (BaseApi$LaunchDialogResponse)other;
         if (!e_2.a(this.title, response.title)) {
            return false;
         } else if (!e_2.a(this.positiveText, response.positiveText)) {
            return false;
         } else if (!e_2.a(this.link, response.link)) {
            return false;
         } else if (!e_2.a(this.image, response.image)) {
            return false;
         } else {
            return e_2.a(this.fullImage, response.fullImage);
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over the five fields in declaration order. Any null field makes this
      // throw, so it assumes all five are non-null.
      return (((this.title.hashCode() * 31 + this.positiveText.hashCode()) * 31 + this.link.hashCode()) * 31 + this.image.hashCode()) * 31 + this.fullImage.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LaunchDialogResponse(title=");
      builder.append(this.title);
      builder.append(", positiveText=");
      builder.append(this.positiveText);
      builder.append(", link=");
      builder.append(this.link);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", fullImage=");
      builder.append(this.fullImage);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public final b_2<BaseApi$LaunchDialogResponse> serializer() {
         return LaunchDialogResponseSerializer.INSTANCE;
      }

      public Companion(t5.k_2 marker) {
         this();
      }
   }

   public static final class LaunchDialogResponseSerializer implements x_2 {
      public static final LaunchDialogResponseSerializer INSTANCE = new LaunchDialogResponseSerializer();
      public static final x6.e_2 descriptor;

      @Override
      public Object c(y6.e_2 decoder) {
         e_2.d(decoder, "decoder");
         x6.e_2 desc = descriptor;
         y6.c_2 input = decoder.c(desc);
         String title;
         String positiveText;
         String link;
         String image;
         String fullImage;
         int seen;
         // With input.w() true, the five strings are read in index order 0 to 4 and seen is set to
         // 31 outright. The loop path instead builds seen one bit per index it receives.
         if (input.w()) {
            title = input.r(desc, 0);
            positiveText = input.r(desc, 1);
            link = input.r(desc, 2);
            image = input.r(desc, 3);
            fullImage = input.r(desc, 4);
            seen = 31;
         } else {
            title = null;
            positiveText = null;
            link = null;
            image = null;
            fullImage = null;
            seen = 0;
            boolean reading = true;

            // elements arrive in any order until the decoder reports -1
            while(reading) {
               int index = input.G(desc);
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              throw new m_2(index);
                           }

                           fullImage = input.r(desc, 4);
                           // Each branch ORs in only its own bit. A repeated index leaves the mask
                           // unchanged, while the newer string replaces the earlier one.
                           seen |= 16;
                        } else {
                           image = input.r(desc, 3);
                           seen |= 8;
                        }
                     } else {
                        link = input.r(desc, 2);
                        seen |= 4;
                     }
                  } else {
                     positiveText = input.r(desc, 1);
                     seen |= 2;
                  }
               } else {
                  title = input.r(desc, 0);
                  seen |= 1;
               }
            }
         }

         input.b(desc);
         // Locals for elements that never arrived are still null here. The constructor's mask
         // check stops construction before they can be stored.
         return new BaseApi$LaunchDialogResponse(seen, title, positiveText, link, image, fullImage);
      }

      @Override
      public void d(f_2 encoder, Object value) {
         BaseApi$LaunchDialogResponse response = (BaseApi$LaunchDialogResponse)value;
         e_2.d(encoder, "encoder");
         e_2.d(response, "value");
         x6.e_2 desc = descriptor;
         d_2 output = encoder.c(desc);
         e_2.d(response, "self");
         e_2.d(output, "output");
         e_2.d(desc, "serialDesc");
         // The write order 0 to 4 matches the descriptor and the read order of the fixed-order
         // path in c.
         output.B(desc, 0, response.title);
         output.B(desc, 1, response.positiveText);
         output.B(desc, 2, response.link);
         output.B(desc, 3, response.image);
         output.B(desc, 4, response.fullImage);
         output.b(desc);
      }

      @Override
      public x6.e_2 a() {
         return descriptor;
      }

      @Override
      public b_2[] b() {
         x_2.a_2.a(this);
         return v0_2.a;
      }

      @Override
      public b_2[] e() {
         // One g1_2.a per element, in index order. Adding a field means adding an entry here, a
         // name in the descriptor, a bit in the mask and branches in both c and d.
         b_2[] serializers = new b_2[]{g1_2.a, g1_2.a, g1_2.a, g1_2.a, g1_2.a};
         return serializers;
      }

      static {
         // The count 5 and the five m calls define indices 0 to 4, and so the mask 31 that the
         // constructor demands.
         u0_2 serialDescriptor = new u0_2("com.example.sampledev.langenius.network.BaseApi.LaunchDialogResponse", INSTANCE, 5);
         serialDescriptor.m("title", false);
         serialDescriptor.m("positiveText", false);
         serialDescriptor.m("link", false);
         serialDescriptor.m("image", false);
         serialDescriptor.m("fullImage", false);
         descriptor = serialDescriptor;
      }
   }
}
