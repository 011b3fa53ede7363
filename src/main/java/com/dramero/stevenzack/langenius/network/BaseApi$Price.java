/*
 * Holds one priced item (id, title, desc, a price string and a numeric amount) as an immutable
 * value, with a nested serializer that writes and reads those five fields at indices 0 to 4 in
 * that order. Decoding collects the fields into locals and records each one in a bit mask. It then
 * hands both to the mask-checking constructor, which refuses to build an object unless all five
 * bits are set. The static Companion returns the single serializer instance, which the prices list
 * serializer also uses.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import t.e_2;

import w6.b_2;
import w6.g_2;
import w6.k_2;
import w6.m_2;

import y6.d_2;
import y6.f_2;

import z6.g1_2;
import z6.r_2;
import z6.u0_2;
import z6.v0_2;
import z6.x_2;

	@g_2
	public final class BaseApi$Price {
		public final String id;
		public final String title;
		public final String desc;
		public final String price;
		public final double priceAmount;
		/**
		 * Created at class load; the null argument only picks the constructor overload, and
		 * serializer() on this instance returns the shared PriceSerializer.
		 */
		public static final BaseApi$Price.Companion Companion = new BaseApi$Price.Companion((t5.k_2)null);

		public BaseApi$Price(String id, String title, String desc, String price, double priceAmount) {
			this.id = id;
			this.title = title;
			this.desc = desc;
			this.price = price;
			this.priceAmount = priceAmount;
		}

		// Used by the serializer; each bit of seen1 marks a decoded field.
		public BaseApi$Price(int seen1, String id, String title, String desc, String price, double priceAmount) {
			// Mask 31 is 1|2|4|8|16, one bit per field. For example, a payload without desc leaves
			// seen1 = 27, and 27 & 31 = 27, not 31, so k_2.r runs with the expected mask and then
			// throw null, and no instance is returned.
			if (31 != (seen1 & 31)) {
				PriceSerializer serializer = PriceSerializer.INSTANCE;
				k_2.r(seen1, 31, PriceSerializer.descriptor);
				throw null;
			}

			this.id = id;
			this.title = title;
			this.desc = desc;
			this.price = price;
			this.priceAmount = priceAmount;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof BaseApi$Price)) {
				return false;
			}
			BaseApi$Price other = (BaseApi$Price) o;
			if (!e_2.a(id, other.id)) {
				return false;
			}
			if (!e_2.a(title, other.title)) {
				return false;
			}
			if (!e_2.a(desc, other.desc)) {
				return false;
			}
			if (!e_2.a(price, other.price)) {
				return false;
			}
			if (!e_2.a(priceAmount, other.priceAmount)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Folds the fields in declaration order with multiplier 31, so Prices equal field by
			// field get the same hash; a new field must be added both here and in equals.
			int result = id.hashCode() * 31;
			int withTitle = x0.e_2.a(title, result, 31);
			int withDesc = x0.e_2.a(desc, withTitle, 31);
			int withPrice = x0.e_2.a(price, withDesc, 31);
			// Folds the 64-bit pattern of the double into 32 bits by XOR of its high and low
			// halves, the same formula as Double.hashCode; 0.0 and -0.0 have different bits and so
			// hash differently.
			long amountBits = Double.doubleToLongBits(priceAmount);
			return withPrice + (int) (amountBits ^ amountBits >>> 32);
		}

		@Override
		public String toString() {
			return c_2.a("Price(id=").append(id).append(", title=").append(title).append(", desc=").append(desc)
					.append(", price=").append(price).append(", priceAmount=").append(priceAmount).append(')').toString();
		}

		public static final class PriceSerializer implements x_2 {
			public static final BaseApi$Price.PriceSerializer INSTANCE;
			public static final x6.e_2 descriptor;

			@Override
			public x6.e_2 a() {
				return descriptor;
			}

			@Override
			public b_2[] e() {
				g1_2 stringSerializer = g1_2.a;
				// One entry per descriptor index: four string serializers for indices 0 to 3 and
				// r_2.a for the double at index 4. This order must match the element order built
				// in the static block.
				return new b_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, r_2.a};
			}

			@Override
			public Object c(y6.e_2 decoder) {
				e_2.d(decoder, "decoder");
				x6.e_2 serialDesc = descriptor;
				y6.c_2 input = decoder.c(serialDesc);
				String id = null;
				String title = null;
				String description = null;
				String price = null;
				double priceAmount = 0.0D;
				int seen = 0;
				boolean reading = true;
				// When w() is true, the fields are read straight through in index order and seen
				// is set to 31 at once; otherwise the loop asks G for each next index.
				if (input.w()) {
					id = input.r(serialDesc, 0);
					title = input.r(serialDesc, 1);
					description = input.r(serialDesc, 2);
					price = input.r(serialDesc, 3);
					priceAmount = input.n(serialDesc, 4);
					seen = 31;
				} else {
					while(reading) {
						int index = input.G(serialDesc);
						switch (index) {
							// -1 ends the loop. Fields never reported keep their null or 0.0 start
							// values with their bits clear, and the constructor then rejects the
							// result.
							case -1:
								reading = false;
								break;
							case 0:
								id = input.r(serialDesc, 0);
								seen |= 1;
								break;
							case 1:
								title = input.r(serialDesc, 1);
								seen |= 2;
								break;
							case 2:
								description = input.r(serialDesc, 2);
								seen |= 4;
								break;
							case 3:
								price = input.r(serialDesc, 3);
								seen |= 8;
								break;
							case 4:
								priceAmount = input.n(serialDesc, 4);
								seen |= 16;
								break;
							// An index outside 0 to 4 is not in this descriptor, so m_2 is thrown
							// with that index.
							default:
								throw new m_2(index);
						}
					}
				}

				// Runs on both read paths before construction, so the constructor's missing-field
				// check happens only after this call.
				input.b(serialDesc);
				return new BaseApi$Price(seen, id, title, description, price, priceAmount);
			}

			@Override
			public void d(f_2 encoder, Object value) {
				BaseApi$Price price = (BaseApi$Price)value;
				e_2.d(encoder, "encoder");
				e_2.d(price, "value");
				x6.e_2 serialDesc = descriptor;
				d_2 output = encoder.c(serialDesc);
				e_2.d(price, "self");
				e_2.d(output, "output");
				e_2.d(serialDesc, "serialDesc");
				// Every field is written without condition, in the same index order the decoder
				// and descriptor use.
				output.B(serialDesc, 0, price.id);
				output.B(serialDesc, 1, price.title);
				output.B(serialDesc, 2, price.desc);
				output.B(serialDesc, 3, price.price);
				output.n(serialDesc, 4, price.priceAmount);
				output.b(serialDesc);
			}

			@Override
			public b_2[] b() {
				x_2.a_2.a(this);
				return v0_2.a;
			}

			static {
				BaseApi$Price.PriceSerializer serializer = new BaseApi$Price.PriceSerializer();
				INSTANCE = serializer;
				// Descriptor of 5 elements; each m call appends the next element name, so the name
				// at position n belongs to index n in encode and decode, and each is passed false.
				u0_2 serialDescriptor = new u0_2("com.dramero.sampledev.langenius.network.BaseApi.Price", INSTANCE, 5);
				serialDescriptor.m("id", false);
				serialDescriptor.m("title", false);
				serialDescriptor.m("desc", false);
				serialDescriptor.m("price", false);
				serialDescriptor.m("priceAmount", false);
				descriptor = serialDescriptor;
			}
		}

		public static final class Companion {
			public Companion(t5.k_2 marker) {}

			public Companion() {}

			public final b_2<BaseApi$Price> serializer() {
				return PriceSerializer.INSTANCE;
			}
		}
	}
