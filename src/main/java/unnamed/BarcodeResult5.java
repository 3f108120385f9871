/*
 * Adapts a zzq to BarcodeData by returning its fields b, c, e and f directly, and derives a
 * bounding rectangle from the points in f.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

 public final class BarcodeResult5 implements BarcodeData {
   private final zzq barcode;

   public BarcodeResult5(zzq barcode) {
     this.barcode = barcode;
   }

  @Override
  public final int getFormat()
   {
     return this.barcode.b;
   }

   @Override
  public final Rect getBoundingBox()
   {
     zzq source = this.barcode;
     // Without a point array there is no box, so null is returned.
     if (source.f == null) {
       return null;
     }
     // Starting at the extreme int values lets the first point set all four bounds; points (1,5)
     // and (4,2) give Rect(1, 2, 4, 5). An empty array leaves the extremes in place.
     int minY = 2147483647;
     int minX = 2147483647;
     int maxX = -2147483648;
     int maxY = -2147483648;
     for (int n = 0; ; n++)
     {
       Point[] points = this.barcode.f;
       if (n >= points.length) {
         break;
       }
       Point point = points[n];
       minX = Math.min(minX, point.x);
       maxX = Math.max(maxX, point.x);
       minY = Math.min(minY, point.y);
       maxY = Math.max(maxY, point.y);
     }
     return new Rect(minX, minY, maxX, maxY);
   }

   @Override
  public final String getDisplayValue()
   {
     return this.barcode.c;
   }

   @Override
  public final int getValueType()
   {
     return this.barcode.e;
   }

   @Override
  public final Point[] getCornerPoints()
   {
     // The array itself is returned, so changes to it also show up in later bounding boxes.
     return this.barcode.f;
   }


 }
