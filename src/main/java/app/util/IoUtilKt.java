/*
 * Static helpers with no shared state, grouped around text, files and networking: joining and
 * formatting values, saving files to the public Downloads area or an encrypted file, listing local
 * IP addresses, mapping file suffixes to MIME types, and a combinatorial width encoder built on
 * binomial. Host handling runs canonicalizeHost into decodeIpv6, and the IPv6 result is written
 * back in compressed form. Several helpers feed each other: joinToString$default appends through
 * appendElement, saveToDownloads clears the target through recreateFile, and closeFinally attaches
 * close failures through addSuppressed. Methods that must not declare checked exceptions pass any
 * Throwable through sneakyRethrow, which rethrows it unchanged. The remaining methods wrap okio
 * and okhttp types for sockets, buffers, byte ranges and task logging.
 */
package app.util;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import app.storage.ObservableSyncCallback;
import app.storage.ObservableSyncWriter;
import app.storage.StringUtils;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.SegmentedByteString;
import okio.Sink;
import okio.Source;

import org.apache.commons.io.IOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.IDN;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.logging.Logger;

/**
 * Only static methods and no fields, so calls never depend on one another's order.
 */
public final class IoUtilKt {

   // Each bit of the mask selects the default value of one argument; the arguments whose bit is
   // clear are used as given.
   public static String joinToString$default(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
      // The whole body sits in one try so that a checked IOException from appendElement reaches
      // the caller unchanged through sneakyRethrow, without being declared.
      try {
         if ((mask & 1) != 0) {
            separator = ", ";
         }

         CharSequence prefixValue;
         if ((mask & 2) != 0) {
            prefixValue = "";
         } else {
            prefixValue = prefix;
         }

         CharSequence postfixValue;
         if ((mask & 4) != 0) {
            postfixValue = "";
         } else {
            postfixValue = postfix;
         }

         int limitValue;
         if ((mask & 8) != 0) {
            // A limit of -1 disables truncation, because both limit tests below require limitValue
            // >= 0.
            limitValue = -1;
         } else {
            limitValue = limit;
         }

         CharSequence truncatedValue;
         if ((mask & 16) != 0) {
            truncatedValue = "...";
         } else {
            truncatedValue = truncated;
         }

         // When bit 32 is set, the given transform is ignored and null goes to appendElement
         // instead.
         int transformBit = mask & 32;

         Intrinsics.checkNotNullParameter(sequence, "$this$joinToString");
         Intrinsics.checkNotNullParameter(separator, "separator");
         Intrinsics.checkNotNullParameter(prefixValue, "prefix");
         Intrinsics.checkNotNullParameter(postfixValue, "postfix");
         Intrinsics.checkNotNullParameter(truncatedValue, "truncated");
         StringBuilder builder = new StringBuilder();
         Intrinsics.checkNotNullParameter(sequence, "$this$joinTo");
         Intrinsics.checkNotNullParameter(builder, "buffer");
         Intrinsics.checkNotNullParameter(separator, "separator");
         Intrinsics.checkNotNullParameter(prefixValue, "prefix");
         Intrinsics.checkNotNullParameter(postfixValue, "postfix");
         Intrinsics.checkNotNullParameter(truncatedValue, "truncated");
         builder.append(prefixValue);
         int count = 0;
         Iterator iterator = sequence.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            ++count;
            // The separator is written before every element after the first, including the one
            // that then hits the limit. With defaults and limit 2, the elements a, b, c give "a,
            // b, ...": count 3 writes ", " and then breaks.
            if (count > 1) {
               builder.append(separator);
            }

            if (limitValue >= 0 && count > limitValue) {
               break;
            }

            // Without a transform, elements are appended by their type.
            IoUtilKt.appendElement(builder, element, transformBit != 0 ? null : transform);
         }

         // Truncation text appears only when the loop stopped early. A sequence with exactly limit
         // elements ends with count equal to limit and gets no truncation text.
         if (limitValue >= 0 && count > limitValue) {
            builder.append(truncatedValue);
         }

         builder.append(postfixValue);
         String result = builder.toString();
         Intrinsics.checkNotNullExpressionValue(result, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
         return result;
      } catch (Throwable throwable) {
         throw sneakyRethrow(throwable);
      }
   }
   /**
    * nextInt's bound is exclusive, so ids fall in 0..65533. A new Random is made on each call, and
    * repeated ids are possible.
    */
   public static int randomId() {
      return new Random().nextInt(0xFFFE);
   }
   /**
    * Returns a content URI string on Android Q and later, or an absolute file path on older
    * versions. Callers must accept either form.
    */
   public static String saveToDownloads(ContentResolver resolver, File file, String name) throws Exception {

      // From Q on, the file goes through the MediaStore Downloads collection instead of a direct
      // path in shared storage.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         Uri downloadCollection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
         ContentValues songDetails = new ContentValues();
         songDetails.put(MediaStore.Downloads.DISPLAY_NAME, name);

         // insert returns null when the row cannot be created, and that case is turned into an
         // exception before any copy starts.
         Uri songContentUri = resolver.insert(downloadCollection, songDetails);
         if (songContentUri == null) {
            throw new Exception("inserted uri is null");
         }
         // try-with-resources closes the input, the output stream and then the descriptor, in
         // reverse order of opening, even when the copy fails.
         try (ParcelFileDescriptor fd = resolver.openFileDescriptor(songContentUri, "w");
              FileOutputStream output = new FileOutputStream(fd.getFileDescriptor());
              FileInputStream input = new FileInputStream(file)) {
            IOUtils.copy(input, output);
         }

         return songContentUri.toString();
      } else {
         File downloadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), name);
         // Creates any missing parent directories and removes an existing file of the same name
         // before the copy writes a new one.
         IoUtilKt.recreateFile(downloadFile.getAbsolutePath());

         try (FileOutputStream output = new FileOutputStream(downloadFile);
              FileInputStream input = new FileInputStream(file)) {
            IOUtils.copy(input, output);
         }

         return downloadFile.getAbsolutePath();
      }
   }

   /**
    * When cause is null, a failure in close propagates. Otherwise the close failure is attached to
    * cause as suppressed, so the original error stays the primary one. A null closeable does
    * nothing.
    */
   public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
      if (closeable != null) {
         if (cause == null) {
            closeable.close();
         } else {
            try {
               closeable.close();
            } catch (Throwable closeException) {
               addSuppressed(cause, closeException);
            }
         }
      }

   }

   public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
      Intrinsics.checkNotNullParameter(iterable, "$this$collectionSizeOrDefault");
      // Only a Collection reports its size without iteration. Any other Iterable gets defaultSize,
      // which is a hint and not a count.
      return iterable instanceof Collection ? ((Collection)iterable).size() : defaultSize;
   }

   /**
    * Computes C(n, r) by multiplying n downward and dividing by 1, 2, ... as it goes, so each
    * intermediate result stays a whole number. For n=5, r=2: swap to r=3, smaller=2; factor 5
    * gives 5/1=5, factor 4 gives 20/2=10, and 10 is returned.
    */
   public static int binomial(int n, int r) {
      int smaller = n - r;
      int temp;
      // Keeps r as the larger of r and n-r, so the loop runs over the fewer factors.
      if (smaller > r) {
         temp = r;
         r = smaller;
         smaller = temp;
      }

      int divisor = 1;
      int result = 1;

      // After i steps the result is a product of i consecutive integers divided by i!, and that
      // quotient is always an integer, so the integer division is exact.
      for(int factor = n; factor > r; --factor) {
         n = factor * result;
         result = n;
         if (divisor <= smaller) {
            result = n / divisor;
            ++divisor;
         }
      }

      // Divides by any divisors not yet used by the loop.
      while(divisor <= smaller) {
         result /= divisor;
         ++divisor;
      }

      return result;
   }

   public static boolean deleteRecursively(File file) {
      // list returns null for a plain file or when the directory cannot be read, and in that case
      // only the file itself is deleted.
      String[] children = file.list();
      if (children != null) {
         String[] names = children;
         int count = children.length;

         for(int index = 0; index < count; ++index) {
            String childName = names[index];
            File child = new File(file, childName);
            // Children are deleted depth-first before their parent, because File.delete fails on a
            // directory that is not empty. The result of a child's deletion is ignored.
            deleteRecursively(child);
         }
      }

      boolean deleted;
      // A file that does not exist returns false. The result reports only this file, not its
      // children.
      if (file.exists()) {
         deleted = file.delete();
      } else {
         deleted = false;
      }

      return deleted;
   }

   /**
    * Euclidean distance. (0,0) to (3,4) gives sqrt(9+16)=5.0.
    */
   public static float distance(float x1, float y1, float x2, float y2) {
      x1 -= x2;
      y1 -= y2;
      return (float)Math.sqrt((double)(y1 * y1 + x1 * x1));
   }

   /**
    * Same formula on integer points. The differences and squares are formed in int before the
    * square root.
    */
   public static float distanceInt(int x1, int y1, int x2, int y2) {
      x1 -= x2;
      y1 -= y2;
      return (float)Math.sqrt((double)(y1 * y1 + x1 * x1));
   }

   public static final boolean charEqualsIgnoreCase(char first, char second, boolean ignoreCase) {
      if (first == second) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
         return true;
      } else {
         if (Character.toLowerCase(first) == Character.toLowerCase(second)) {
            return true;
         }

         return false;
      }
   }

   /**
    * Rounds to the nearest µs, ms or s, with halves away from zero, and right-aligns the result in
    * six characters. For example, 1_234_567 ns becomes (1_234_567+500_000)/1_000_000 = 1 and
    * prints as "  1 ms".
    */
   public static final String formatDuration(long nanos) {
      String duration;
      if (nanos > -999500000L) {
         // The 999_500 and 999_500_000 limits switch to the next unit exactly where rounding would
         // reach 1000. 999_499 ns gives "999 µs", while 999_500 ns gives "1 ms".
         if (nanos > -999500L) {
            if (nanos <= 0L) {
               // Zero and small negatives are shown in µs. Subtracting 500 before the truncating
               // division rounds away from zero: -1500 gives (-2000)/1000 = -2.
               duration = (new StringBuilder()).append((nanos - 500L) / 1000L).append(" \u00b5s").toString();
            } else if (nanos < 999500L) {
               duration = (new StringBuilder()).append((nanos + 500L) / 1000L).append(" \u00b5s").toString();
            } else if (nanos < 999500000L) {
               duration = (new StringBuilder()).append((nanos + 500000L) / 1000000L).append(" ms").toString();
            } else {
               // Seconds carry a trailing space, so "s " takes the same two characters as "ms" and
               // "µs".
               duration = (new StringBuilder()).append((nanos + 500000000L) / 1000000000L).append(" s ").toString();
            }
         } else {
            duration = (new StringBuilder()).append((nanos - 500000L) / 1000000L).append(" ms").toString();
         }
      } else {
         duration = (new StringBuilder()).append((nanos - 500000000L) / 1000000000L).append(" s ").toString();
      }

      // %6s pads on the left, so a shorter text is right-aligned and a longer one is kept whole.
      String formatted = String.format("%6s", Arrays.copyOf(new Object[]{duration}, 1));
      Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
      return formatted;
   }

   /**
    * Uses the largest unit whose count is at least one, and multiplies by 100 before shifting so
    * two decimals survive the integer shift. 1536 gives 153600>>10 = 150, printed as "1.50K".
    * Below 1024, and for negative sizes, the value prints as "nB".
    */
   @SuppressLint({"DefaultLocale"})
   public static String formatByteSize(long size) {
      if (size >> 30 > 0L) {
         // String.format uses the default locale here, so the decimal separator follows the device
         // settings.
         return String.format("%.2fG", Double.valueOf((size * 100L >> 30) / 100.0));
      }
      if (size >> 20 > 0L) {
         return String.format("%.2fM", Double.valueOf((size * 100L >> 20) / 100.0));
      }
      if (size >> 10 > 0L) {
         return String.format("%.2fK", Double.valueOf((size * 100L >> 10) / 100.0));
      }
      return size + "B";
   }

   public static <T> ObservableField<T> toLiveData(final MutableLiveData<T> data) {
      final ObservableField<T> observable = new ObservableField<>();
      // The field gets a property-changed callback built from both the field and the LiveData.
      observable.addOnPropertyChangedCallback(new ObservableSyncCallback(observable, data));

      // observeForever ignores lifecycles and must be called on the main thread. The observer
      // stays registered until it is removed.
      data.observeForever(new ObservableSyncWriter(observable));
      return observable;
   }
   /**
    * Returns the text of the first clip item. The result is an empty string when there is no clip,
    * the clip has no items, or the item has no text.
    */
   public static String getClipboardText(ClipboardManager clipBoardManager) {
      ClipData clipData = clipBoardManager.getPrimaryClip();
      if (clipData == null) {
         return "";
      } else if (clipData.getItemCount() == 0) {
         return "";
      } else {
         ClipData.Item item = clipData.getItemAt(0);

         if (item == null) {
            return "";
         }

         CharSequence text = item.getText();

         if (text == null) {
            return "";
         }

         return text.toString();
      }
   }

   // IPv4 addresses first; IPv6 addresses (without scope, upper case) are appended when requested.
   public static List<String> getLocalIpAddresses(boolean includeIpv6) throws SocketException {
      ArrayList<String> ipv4Addresses = new ArrayList<>();
      ArrayList<String> ipv6Addresses = new ArrayList<>();
      // Every interface is scanned, and the addresses of each interface are read in turn.
      Iterator<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

      while(interfaces.hasNext()) {
         for (InetAddress address : Collections.list(interfaces.next().getInetAddresses())) {
            if (!address.isLoopbackAddress()) {
               String hostAddress = address.getHostAddress();
               // A host address with no ':' is taken as IPv4.
               if (hostAddress.indexOf(58) < 0) {
                  ipv4Addresses.add(hostAddress);
                  continue;
               }

               // Removes the '%' zone suffix of a scoped IPv6 address, so "fe80::1%wlan0" becomes
               // "FE80::1" after upper-casing.
               int scopeIndex = hostAddress.indexOf(37);
               if (scopeIndex >= 0) {
                  hostAddress = hostAddress.substring(0, scopeIndex);
               }

               ipv6Addresses.add(hostAddress.toUpperCase());
            }
         }
      }

      // IPv6 entries are appended after all IPv4 entries, and only when requested. Otherwise they
      // are collected and dropped.
      if (includeIpv6) {
         ipv4Addresses.addAll(ipv6Addresses);
      }

      return ipv4Addresses;
   }

   public static String getMimeType(String fileName) {
      // A name with no suffix yields an empty string here, and that case returns octet-stream
      // below.
      String fileNameSuffix = StringUtils.substringAfter(fileName, ".", "").toLowerCase(Locale.ROOT);
      // An empty suffix maps to octet-stream, while an unknown suffix falls to text/plain.
      // The suffix is lower-cased before it is matched against the lower-case keys.
      if (fileNameSuffix.isEmpty()) {
         return "application/octet-stream";
      }

      // Grouped cases build the type from the suffix itself, so "png" gives "image/png" and "mov"
      // gives "video/mov".
      switch (fileNameSuffix) {
         case "3g2":
            return "video/3gpp2";
         case "3gp":
            return "video/3gpp";
         case "7z":
            return "application/x-7z-compressed";
         case "abw":
            return "application/x-abiword";
         case "amv":
         case "dat":
         case "dmv":
         case "flv":
         case "mov":
         case "mp4":
         case "mtv":
         case "wmv":
         case "rmvb":

            return "video/" + fileNameSuffix;
         case "arc":
            return "application/x-freearc";
         case "apk":
            return "application/vnd.android.package-archive";
         case "avi":
            return "video/x-msvideo";
         case "azw":
            return "application/vnd.amazon.ebook";
         case "bin":
            return "application/octet-stream";
         case "bmp":
         case "gif":
         case "jpg":
         case "png":
         case "jpeg":
         case "tiff":
         case "webp":
            return "image/" + fileNameSuffix;
         case "bz":
            return "application/x-bzip";
         case "bz2":
            return "application/x-bzip2";
         case "css":
         case "csv":
         case "htm":
         case "xml":
         case "html":
            return "text/" + fileNameSuffix;
         case "csh":
         case "sh":
         case "tar":
            return "application/x-" + fileNameSuffix;
         case "docx":
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
         case "doc":
            return "application/msword";
         case "eot":
            return "application/vnd.ms-fontobject";
         case "epub":
            return "application/epub+zip";
         case "gz":
            return "application/gzip";
         case "ico":
            return "image/vnd.microsoft.icon";
         case "ics":
            return "text/calendar";
         case "jar":
            return "application/java-archive";
         case "jsonld":
            return "application/ld+json";
         case "mid":
            return "audio/midi";
         case "midi":
            return "audio/x-midi";
         case "mjs":
         case "js":
            return "text/javascript";
         case "mp3":
            return "audio/mpeg";
         case "mpeg":
            return "video/mpeg";
         case "mpkg":
            return "application/vnd.apple.installer+xml";
         case "odp":
            return "application/vnd.oasis.opendocument.presentation";
         case "ods":
            return "application/vnd.oasis.opendocument.spreadsheet";
         case "odt":
            return "application/vnd.oasis.opendocument.text";
         case "oga":
            return "audio/oga";
         case "ogv":
            return "video/ogg";
         case "ogx":
            return "application/ogg";
         case "otf":
         case "ttf":
         case "woff":
         case "woff2":
            return "font/" + fileNameSuffix;
         case "pdf":
         case "php":
         case "rtf":
         case "zip":
         case "json":
            return "application/" + fileNameSuffix;
         case "pptx":
            return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
         case "ppt":
            return "application/vnd.ms-powerpoint";
         case "rar":
            return "application/x-rar-compressed";
         case "svg":
            return "image/svg+xml";
         case "swf":
            return "application/x-shockwave-flash";
         case "ts":
            return "video/mp2t";
         case "aac":
         case "wav":
         case "opus":

            return "audio/" + fileNameSuffix;
         case "tif":
            return "image/tiff";
         case "vsd":
            return "application/vnd.visio";
         case "weba":
            return "audio/webm";
         case "webm":
            return "video/webm";
         case "xhtml":
            return "application/xhtml+xml";
         case "xls":
            return "application/vnd.ms-excel";
         case "xlsx":
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
         case "xul":
            return "application/vnd.mozilla.xul+xml";
         default:
            return "text/plain";
      }
   }

   // Combinatorial value of a sequence of element widths, limited by maxWidth;
   // noNarrow excludes combinations without a narrow (width 1) element.
   public static int widthsToValue(int[] widths, int maxWidth, boolean noNarrow) {
      // The total of all widths. It is reduced as each position is fixed, so it always holds the
      // sum of the positions not yet fixed.
      int elements = widths.length;
      int sum = 0;
      for (int width : widths) {
         sum += width;
      }

      int bar = 0;
      int value = 0;
      int narrowMask = 0;
      // Walks the positions left to right. At each one it adds the count of valid width sequences
      // with a smaller width at that position and the same prefix before it. For two elements
      // summing to 3, {1,2} gives 0 and {2,1} gives 1.
      while (true) {
         int lastIndex = elements - 1;
         // The last element's width is fixed by the remaining sum, so it adds nothing.
         if (bar >= lastIndex) {
            return value;
         }

         int barMask = 1 << bar;
         // The bit stays set while this position is tried at width 1. It is cleared after the
         // first trial, so at the end it remains only for positions of width 1.
         narrowMask |= barMask;
         int elementWidth = 1;
         // Tries every width smaller than the actual one at this position.
         while (elementWidth < widths[bar]) {
            int remaining = sum - elementWidth;
            int elementsLeft = elements - bar;
            int combinationSize = elementsLeft - 2;
            // Counts the ways to split the remaining sum into elementsLeft-1 positive widths:
            // C(remaining-1, elementsLeft-2).
            int subValue = binomial(remaining - 1, combinationSize);
            // When no earlier position and no current trial width is narrow, this subtracts the
            // splits where every later width is at least 2, C(remaining-elementsLeft,
            // elementsLeft-2). Such splits exist only when remaining is at least twice the number
            // of later widths.
            if (noNarrow && narrowMask == 0) {
               int needed = elementsLeft - 1;
               if (remaining - needed >= needed) {
                  subValue -= binomial(remaining - elementsLeft, combinationSize);
               }
            }

            // Subtracts the splits in which one later width exceeds maxWidth. For each too-wide
            // candidate, the rest forms C(remaining-candidate-1, elementsLeft-3) splits, and any
            // of the lastIndex-bar positions can hold the wide width.
            if (elementsLeft - 1 > 1) {
               int lessValue = 0;
               for (int candidate = remaining - combinationSize; candidate > maxWidth; candidate--) {
                  lessValue += binomial(remaining - candidate - 1, elementsLeft - 3);
               }
               subValue -= (lastIndex - bar) * lessValue;
            } else if (remaining > maxWidth) {
               subValue--;
            }

            value += subValue;
            elementWidth++;
            narrowMask &= ~barMask;
         }

         // elementWidth now equals this position's actual width, or 1 if that width is 1 or less.
         sum -= elementWidth;
         bar++;
      }
   }
   
   /**
    * For a positive divisor the result lies in [0, divisor): -7 % 3 is -1, and adding 3 gives 2. A
    * zero divisor throws ArithmeticException.
    */
   public static final int floorMod(int value, int divisor) {
      value %= divisor;
      if (value >= 0) {
         return value;
      } else {
         value += divisor;
         return value;
      }
   }

   /**
    * Rounds halves away from zero by adding ±0.5 and truncating: 2.5 gives 3, -2.5 gives -3, and
    * -2.4 gives -2. The cast maps NaN to 0 and clamps values outside the int range.
    */
   public static int roundToInt(float value) {
      float half;
      if (value < 0.0F) {
         half = -0.5F;
      } else {
         half = 0.5F;
      }

      return (int)(value + half);
   }

   /**
    * Throws NoSuchElementException for an empty array and IllegalArgumentException for more than
    * one element.
    */
   public static final char single(char[] chars) {
      Intrinsics.checkNotNullParameter(chars, "$this$single");
      int length = chars.length;
      if (length == 0) {
         throw new NoSuchElementException("Array is empty.");
      } else if (length == 1) {
         return chars[0];
      } else {
         throw new IllegalArgumentException("Array has more than one element.");
      }
   }

   /**
    * Only prepares the path. The file is not created here. The path needs a parent component,
    * since getParentFile is dereferenced.
    */
   public static void recreateFile(String path) {
      File file = new File(path);
      file.getParentFile().mkdirs();

      if (file.exists()) {
         file.delete();
      }
   }

   // Security and I/O errors are thrown to the caller, unchecked.
   public static void writeEncryptedFile(Context context, String fileName, MasterKey key, byte[] content) {
      try {
         File file = new File(fileName);

         // EncryptedFile.openFileOutput refuses to open a file that already exists, so any old
         // file is deleted first.
         if (file.exists()) {
            file.delete();
         }

         // The file name is used as a path as given, and the context does not choose the location.
         // AES256_GCM_HKDF_4KB encrypts the content as a stream in 4 KB segments under a key
         // wrapped by the master key.
         EncryptedFile encryptedFile = new EncryptedFile.Builder(
                 context,
                 file,
                 key,
                 EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
         ).build();

         // The encrypted output is written only once the stream is closed, which the try block
         // ensures.
         try (FileOutputStream outputStream = encryptedFile.openFileOutput()) {
            outputStream.write(content);
            outputStream.flush();
         }
      } catch (GeneralSecurityException exception) {
         throw new IllegalStateException(exception);
      } catch (IOException exception) {
         throw new UncheckedIOException(exception);
      }
   }

   /**
    * A Collection is added in one call. Any other Iterable is added element by element. The result
    * is true if at least one add changed the collection, so a duplicate added to a set contributes
    * false.
    */
   public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
      Intrinsics.checkNotNullParameter(collection, "$this$addAll");
      Intrinsics.checkNotNullParameter(elements, "elements");
      if (elements instanceof Collection) {
         return collection.addAll((Collection)elements);
      } else {
         boolean changed = false;
         Iterator<? extends T> iterator = elements.iterator();

         while(iterator.hasNext()) {
            T element = iterator.next();
            if (collection.add(element)) {
               changed = true;
            }
         }

         return changed;
      }
   }

   /**
    * A transform takes priority. Without one, a Character is appended as a single char and other
    * non-text objects through String.valueOf.
    */
   public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
      Intrinsics.checkNotNullParameter(appendable, "$this$appendElement");
      if (transform != null) {
         appendable.append(transform.invoke(element));
         return;
      }

      if (element != null && !(element instanceof CharSequence)) {
         if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
            return;
         }
         appendable.append(String.valueOf(element));
         return;
      }

      // Text is appended as is. A null element goes to Appendable.append(null), which appends the
      // four characters "null".
      appendable.append((CharSequence) element);
   }

   /**
    * The cast to T is erased, so the original throwable is thrown unchanged while the compiler
    * treats it as unchecked. It never returns, and the return type only lets callers write "throw
    * sneakyRethrow(...)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }

   public static final Sink socketSink(Socket socket) throws IOException {
      return Okio.sink(socket);
   }

   /**
    * Writes go to the buffer first and reach the sink on emit, flush or close.
    */
   public static final BufferedSink toBufferedSink(Sink sink) {
      Intrinsics.checkNotNullParameter(sink, "$this$buffer");
      return new RealBufferedSink(sink);
   }

   public static final Source socketSource(Socket socket) throws IOException {
      return Okio.source(socket);
   }

   public static final BufferedSource toBufferedSource(Source source) {
      Intrinsics.checkNotNullParameter(source, "$this$buffer");
      return new RealBufferedSource(source);
   }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // OR-ing offset and byteCount tests both for a negative sign in one comparison. Comparing
      // size - offset with byteCount avoids the overflow that offset + byteCount could cause. For
      // size 10, offset 4 and byteCount 7, 6 < 7 throws.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   /**
    * No bounds are checked, so callers must make sure both ranges fit. A byteCount of zero or less
    * returns true.
    */
   public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      boolean equal = false;
      int index = 0;

      while(true) {
         if (index >= byteCount) {
            equal = true;
            break;
         }

         if (first[index + firstOffset] != second[index + secondOffset]) {
            break;
         }

         ++index;
      }

      return equal;
   }

   // Binary search in the segment directory for the segment holding the given byte position.
   public static final int segmentIndexOf(SegmentedByteString byteString, int pos) {
      Intrinsics.checkNotNullParameter(byteString, "$this$segment");
      // Each of the first segmentCount directory entries is the cumulative end offset of a
      // segment, and only those entries are searched.
      int[] directory = byteString.getDirectory$okio();
      // Searches for pos+1, so an exact hit means pos is the last byte of that segment. With sizes
      // 3 and 3 the directory starts [3,6]: pos 2 finds index 0, and pos 3 misses and yields
      // insertion point 1.
      int target = pos + 1;
      int segmentCount = byteString.getSegments$okio().length;
      Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");
      int low = 0;
      int high = segmentCount - 1;
      int index;

      while(true) {
         if (low > high) {
            index = -low - 1;
            break;
         }

         // The unsigned shift keeps the midpoint correct even if low + high overflows.
         int mid = low + high >>> 1;
         int midValue = directory[mid];
         if (midValue < target) {
            low = mid + 1;
         } else if (midValue > target) {
            high = mid - 1;
         } else {
            index = mid;
            break;
         }
      }

      if (index >= 0) {
         return index;
      } else {
         // A miss returns the insertion point, which is the first segment whose end lies past pos.
         return ~index;
      }

   }

   public static final int checkRadix(int radix) {
      // 2 to 36 is the range Character.digit and Integer.parseInt accept, the ten digits plus 26
      // letters.
      if (2 <= radix && 36 >= radix) {
         return radix;
      } else {
         throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
      }
   }

   public static final boolean isSpace(char character) {
      // The union is needed because isWhitespace excludes no-break spaces, while isSpaceChar
      // excludes controls such as tab.
      return Character.isWhitespace(character) || Character.isSpaceChar(character);
   }
   /**
    * Only a slash at the end of base is checked, so a path starting with "/" still gives a double
    * slash.
    */
   public static String joinUrlPath(String base, String path) {
      if (base.endsWith("/")) {
         return base + path;
      }

      return base + "/" + path;
   }
   // Returns the canonical form of an IP literal or an ASCII lower-case host name, or null if invalid.
   public static final String canonicalizeHost(String host) {
      Intrinsics.checkNotNullParameter(host, "$this$toCanonicalHost");
      int index = 0;
      // Any ':' selects IPv6 parsing, and a bracketed form has its brackets removed first.
      boolean containsColon = StringsKt.contains(host, ":", false);
      int longestRunOffset = -1;
      if (containsColon) {
         InetAddress inetAddress;
         if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
            inetAddress = decodeIpv6(host, 1, host.length() - 1);
         } else {
            inetAddress = decodeIpv6(host, 0, host.length());
         }

         if (inetAddress == null) {
            return null;
         }

         byte[] address = inetAddress.getAddress();
         if (address.length == 16) {
            Intrinsics.checkNotNullExpressionValue(address, "address");
            // Find the longest run of zero groups, to be written as "::".
            int longestRunLength = 0;
            int runEnd;
            // Scans two-byte groups for the longest run of zeros. runStart jumps past the non-zero
            // group that ended each run.
            for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
               for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
               }

               int runLength = runEnd - runStart;
               // A run must cover at least two groups (4 bytes) to be written as "::". Because the
               // comparison is strict, the first of equal runs wins.
               if (runLength > longestRunLength && runLength >= 4) {
                  longestRunOffset = runStart;
                  longestRunLength = runLength;
               }
            }

            Buffer buffer = new Buffer();

            while (index < address.length) {
               // The run is written as one ':'. A second one follows only when the run reaches the
               // end. Otherwise the next group's separator supplies it, so 2001:db8:0:0:0:0:0:1
               // becomes "2001:db8::1" and all-zero-then-1 becomes "::1".
               if (index == longestRunOffset) {
                  buffer.writeByte(58);
                  index += longestRunLength;
                  if (index == 16) {
                     buffer.writeByte(58);
                  }
                  continue;
               }

               if (index > 0) {
                  buffer.writeByte(58);
               }

               byte highByte = address[index];
               byte[] sharedBytes = Util.EMPTY_BYTE_ARRAY;
               // Writes each group as lower-case hex without leading zeros.
               buffer.writeHexadecimalUnsignedLong((highByte & 255) << 8 | address[index + 1] & 255);
               index += 2;
            }

            return buffer.readUtf8();
         }

         // A 16-byte IPv4-mapped address comes back from InetAddress.getByAddress as a 4-byte
         // Inet4Address, and that case is returned in dotted form.
         if (address.length != 4) {
            throw new AssertionError("Invalid IPv6 address: '" + host + "'");
         }

         return inetAddress.getHostAddress();
      }

      try {
         // IDN.toASCII converts Unicode labels to their ASCII form and throws
         // IllegalArgumentException on invalid input, which ends in null.
         String ascii = IDN.toASCII(host);
         Intrinsics.checkNotNullExpressionValue(ascii, "IDN.toASCII(host)");
         Locale locale = Locale.US;
         Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
         String lowerCase = ascii.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
         if (lowerCase.length() == 0) {
            return null;
         }

         boolean hasInvalidCharacter = false;
         int length = lowerCase.length();
         for (int position = 0; position < length; position++) {
            char character = lowerCase.charAt(position);
            // Rejects control characters up to 31, DEL and anything above, and the listed
            // delimiter characters.
            if (Intrinsics.compare(character, 31) <= 0 || Intrinsics.compare(character, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", character, 0, false) != -1) {
               hasInvalidCharacter = true;
               break;
            }
         }

         if (hasInvalidCharacter) {
            return null;
         }

         return lowerCase;
      } catch (IllegalArgumentException exception) {
      }

      return null;
   }
   // Decodes an IPv6 address (optionally with an embedded IPv4 suffix) from input[pos, limit).
   public static final InetAddress decodeIpv6(String input, int pos, int limit) {
      try {
         byte[] address = new byte[16];
         int writeIndex = 0;
         // compress marks the byte index where the "::" gap starts. groupOffset is where the
         // current group's text begins.
         int compress = -1;
         int groupOffset = -1;

         while (pos < limit) {
            // Input left over after all 16 bytes are filled makes the address invalid.
            if (writeIndex == 16) {
               return null;
            }

            int afterColons = pos + 2;
            if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
               // A second "::" is rejected.
               if (compress != -1) {
                  return null;
               }

               // "::" reserves at least one zero group, so an address with eight explicit groups
               // plus "::" overflows and fails.
               writeIndex += 2;
               compress = writeIndex;
               if (afterColons == limit) {
                  break;
               }

               groupOffset = afterColons;
            } else {
               // Every group but the first must follow a ':'. The first group has no separator
               // before it.
               if (writeIndex != 0) {
                  if (!StringsKt.startsWith(input, ":", pos, false)) {
                     // A '.' shows that the group just read was the first IPv4 octet, so that text
                     // is parsed again as dotted decimal from groupOffset.
                     if (StringsKt.startsWith(input, ".", pos, false)) {
                        // Embedded IPv4 suffix replaces the last group just read.
                        int addressOffset = writeIndex - 2;
                        int ipv4Index = addressOffset;
                        boolean decoded;
                        ipv4Loop:
                        while (true) {
                           ipv4Failure:
                           {
                              if (groupOffset < limit) {
                                 if (ipv4Index != 16) {
                                    // Octets after the first must be preceded by '.'.
                                    if (ipv4Index != addressOffset) {
                                       if (input.charAt(groupOffset) != '.') {
                                          break ipv4Failure;
                                       }
                                       groupOffset++;
                                    }

                                    int digitPos = groupOffset;
                                    int octet = 0;
                                    while (true) {
                                       if (digitPos < limit) {
                                          char character = input.charAt(digitPos);
                                          if (Intrinsics.compare(character, 48) >= 0 && Intrinsics.compare(character, 57) <= 0) {
                                             // A digit after a leading zero is rejected, so "01"
                                             // fails while "0" is accepted.
                                             if (octet == 0 && groupOffset != digitPos) {
                                                break;
                                             }

                                             octet = octet * 10 + character - 48;
                                             if (octet > 255) {
                                                break;
                                             }

                                             digitPos++;
                                             continue;
                                          }
                                       }

                                       // A dot with no digits after it fails.
                                       if (digitPos - groupOffset == 0) {
                                          break;
                                       }

                                       address[ipv4Index] = (byte) octet;
                                       ipv4Index++;
                                       groupOffset = digitPos;
                                       continue ipv4Loop;
                                    }
                                 }
                              } else if (ipv4Index == addressOffset + 4) {
                                 decoded = true;
                                 break;
                              }
                           }

                           decoded = false;
                           break;
                        }

                        if (!decoded) {
                           return null;
                        }

                        // The four IPv4 bytes overwrite the two bytes of the group just read and
                        // add two more. The suffix must end the input.
                        writeIndex += 2;
                        break;
                     }

                     return null;
                  }

                  pos++;
               }

               // groupOffset now points at the first hex digit of the next group.
               groupOffset = pos;
            }

            pos = groupOffset;
            int value = 0;
            // Reads hex digits until a non-hex character. Groups longer than four digits are
            // rejected, so only the low 16 bits matter.
            for (; pos < limit; pos++) {
               int hexDigit = Util.parseHexDigit(input.charAt(pos));
               if (hexDigit == -1) {
                  break;
               }

               value = (value << 4) + hexDigit;
            }

            int groupLength = pos - groupOffset;
            if (groupLength == 0 || groupLength > 4) {
               return null;
            }

            int nextIndex = writeIndex + 1;
            address[writeIndex] = (byte) (value >>> 8 & 255);
            writeIndex = nextIndex + 1;
            address[nextIndex] = (byte) (value & 255);
         }

         // Fewer than 16 bytes is valid only with "::". Bytes written after compress are moved to
         // the end and the gap is zero-filled. In "1::2", the bytes of group 2 move to 14..15 and
         // 2..13 become zero.
         if (writeIndex != 16) {
            if (compress == -1) {
               return null;
            }

            int movedCount = writeIndex - compress;
            System.arraycopy(address, compress, address, 16 - movedCount, movedCount);
            Arrays.fill(address, compress, 16 - writeIndex + compress, (byte) 0);
         }

         // getByAddress does no lookup. The catch passes its declared UnknownHostException on,
         // unchecked.
         return InetAddress.getByAddress(address);
      } catch (Throwable throwable) {
         throw sneakyRethrow(throwable);
      }
   }
   /**
    * True only when the error has a cause and its message contains "getsockname failed".
    */
   public static final boolean isAndroidGetsocknameError(AssertionError error) {
      Logger logger = Logger.getLogger("okio.Okio");
      Intrinsics.checkNotNullParameter(error, "$this$isAndroidGetsocknameError");
      boolean result = false;
      if (error.getCause() != null) {
         String message = error.getMessage();
         boolean matches = false;
         if (message != null) {
            matches = StringsKt.contains(message, "getsockname failed", false);
         }

         if (matches) {
            result = true;
         }
      }

      return result;
   }

   public static final void logFrame(Task task, TaskQueue queue, String message) {
      TaskRunner.Companion companion = TaskRunner.Companion;
      Logger logger = companion.getLogger();
      String queueName = queue.getName$okhttp();
      // Left-justifies the message in 22 characters, so queue name, message and task name line up
      // in FINE-level log output.
      String formatted = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
      Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
      logger.fine(queueName + " " + formatted + ": " + task.getName());
   }
   public static final <T> List<T> singletonList(T element) {
      // The list is immutable: adding or removing throws UnsupportedOperationException.
      List list = Collections.singletonList(element);
      Intrinsics.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
      return list;
   }

   public static final void addSuppressed(Throwable throwable, Throwable exception) {
      try {
         Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
         Intrinsics.checkNotNullParameter(exception, "exception");
         // Throwable.addSuppressed throws IllegalArgumentException when given itself, so that case
         // is skipped.
         if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
         }
      } catch (Throwable rethrown) {
         throw sneakyRethrow(rethrown);
      }
   }

}
