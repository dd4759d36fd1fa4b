package cx.tools;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;

import com.daltaza.mc.MC;
import com.daltaza.mc.MID;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Tools {
	/**
	 * Shared by every paintImage call, so paintImage must run on one thread at a time.
	 */
	static Rect src = new Rect();
	static RectF dst = new RectF();

	public static Bitmap createBitmap(int id) {
		Resources r = MC.context.getResources();
		return BitmapFactory.decodeResource(r, id);
	}
	
	
	/**
	 * 从 assets 读取图片,失败时返回 null
	 * @param fileName 图片路径,文件名  (所有图片放置均在 res/images 目录下)
	 * @return 创建的图片对象
	 */
	public static Bitmap createBitmapByStream(String fileName) {
		InputStream bis = null;
		Bitmap bmp = null;

		// Names come without folder or extension: "zd/zd2/bs1" opens assets path
		// res/images/zd/zd2/bs1.png.
		String imPath = "res/images/" + fileName + ".png";
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		// 样本大小 表示缩略图大小为原始图片大小的几分之一。
		options.inSampleSize = 1;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		//可清除 回收
		options.inPurgeable = true;
		options.inInputShareable = true;

		try {		
			bis = MID.get().getAssets().open(imPath);
			bmp = BitmapFactory.decodeStream(bis, null, options);
			bis.close();
			
		} catch (IOException ex) {
			// Returns null on failure. If only close fails, the decoded bitmap is recycled and
			// null is still returned.
			Debug.warrning("图片  <" + fileName + " > 创建失败 ." + ex.getMessage());
			if (bmp != null) {
				bmp.recycle();
				bmp = null;
				System.gc();
			}
		}
		return bmp;
	}
	/**
	 * 从源图片 剪切图片
	 * @param _sourceIm 原图
	 * @param ix 开始剪切时 在原图上的 x坐标
	 * @param iy 开始剪切时 在原图上的 y坐标
	 * @param w 剪切出来的图片宽
	 * @param h 剪切出来的图片高
	 * @return 剪切出来的图片
	 */
	public static Bitmap createImgBySource(Bitmap _sourceIm, int ix, int iy, int w, int h) {
		return Bitmap.createBitmap(_sourceIm, ix, iy, w, h);
	}

	/**
	 * 绘制截取图片 可缩放
	 * 
	 * @param g
	 *            传入Canvas对象
	 * @param im
	 *            图片
	 * @param x
	 *            绘制的 x坐标
	 * @param y
	 *            绘制的 y坐标
	 * @param ix
	 *            图片截取的开始位置 x坐标
	 * @param iy
	 *            图片截取的开始位置 y坐标
	 * @param w
	 *            图片截取的宽度
	 * @param h
	 *            图片截取的高度
	 */
	public static  void paintImage(Canvas g, Bitmap im, float x, float y, int ix, int iy, int w, int h, float sx, float sy, Paint paint) {		
		// (w,h) picks the source region and (sx,sy) the drawn size, so equal values draw 1:1.
		// Anti-alias and filtering stay set on the caller's paint.
		paint.setAntiAlias(true);	
		paint.setFilterBitmap(true);	
		src.set(ix, iy, ix + w, iy + h);
		dst.set(x, y, x + sx, y + sy);		
		g.drawBitmap(im, src, dst, paint);		
		src.setEmpty();
		dst.setEmpty();
	}

	/**
	 * 返回大于或等于keyMin小于等于 keyMax 随机数
	 * 
	 * @return 返回生成随机数
	 */
	public static int getRandom(int keyMin, int keyMax) {
		Random r = new Random();
		// The remainder can be negative, so abs keeps it in 0..keyMax-keyMin. Example: 3 and 7
		// give 5 values, 3..7. keyMax must be at least keyMin; keyMax = keyMin - 1 divides by
		// zero.
		return Math.abs(r.nextInt() % (keyMax + 1 - keyMin)) + keyMin;
	}

	/**
	 * 带有翻转的绘制图片
	 * 
	 * @param g
	 *            传入Canvas对象
	 * @param im
	 *            图片
	 * @param x
	 *            绘制的 x坐标
	 * @param y
	 *            绘制的 y坐标
	 * @param z
	 *            用于客户端扭动实现角色跳的偏移量
	 * @param dx
	 *            左翻转点 x坐标
	 * @param dy
	 *            左翻转点 y坐标
	 * @param isFan
	 *            是否进行翻转
	 */
	public static void paintByMatrix(Canvas g, Bitmap im, float x, float y,float z, float dx,
			float dy, boolean isFan, Paint paint) {
		paint.setAntiAlias(true);	
		paint.setFilterBitmap(true);		
		
		Matrix m = new Matrix();
		if (isFan) {
			m.postScale(-1, 1); // 镜像水平翻转
			// Mirroring moves the image onto negative x, so dx is added instead of subtracted. In
			// both branches the point (dx,dy) lands on (x, y + z).
			m.postTranslate(x + dx, y - dy + z);
		} else {

			m.postScale(1, 1);
			m.postTranslate(x - dx, y - dy + z);
		}
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 带有旋转角度的绘制图片
	 * 
	 * @param g
	 *            传入Canvas对象
	 * @param im
	 *            图片
	 * @param x
	 *            绘制的 x坐标
	 * @param y
	 *            绘制的 y坐标
	 * @param z
	 *            用于客户端扭动实现角色跳的偏移量
	 * @param dx
	 *            使用旋转点 的 x坐标
	 * @param dy
	 *            使用旋转点 的 y坐标
	 * @param degrees
	 *            旋转角度 顺时针加
	 */
	public static void paintByAngel(Canvas g, Bitmap im, float x, float y, float z,
			float dx, float dy, float degrees, Paint paint) {
		Matrix m = new Matrix();	
		paint.setAntiAlias(true);	
		paint.setFilterBitmap(true);	
		
		m.postScale(1, 1);
		// Rotation turns about (dx,dy) in image space, clockwise for positive degrees; the shift
		// then places that point at (x, y + z).
		m.postRotate(degrees, dx
				, dy);
		m.postTranslate(x - dx, y - dy + z);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 删除图片,释放资源
	 * @param _delIm 删除的图片
	 */
	public static void delBitmap(Bitmap _delIm) {
		if (_delIm != null)
			_delIm.recycle();
		System.gc();
	}

	/**
	 * 保存文件
	 * 
	 * @param saveString
	 *            保存的文字
	 * @param fileName
	 *            保存的文件名
	 */
	public static void saveFile(String saveString, String fileName) {
		String s = fileName;
		// An empty name is stored as "default". Mode 0 replaces any earlier contents.
		if (fileName.equals(""))
			s = "default";
		FileOutputStream fs = null;
		try {
			fs = MID.get().openFileOutput(s, 0);
			byte[] bs = saveString.getBytes();
			fs.write(bs);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fs != null) {
					fs.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 读取文件方法
	 * 
	 * @param fileName
	 *            读取的文件名
	 * @return 返回所读取的文件内容
	 */
	public static String readFile(String fileName) {
	
		String filePath = MID.get().getFilesDir() + "/" + fileName;
		// Returned when the file is missing or reading fails, so callers get "0" and never null.
		String fileBody = "0";
		FileInputStream iis = null;
		File file = new File(filePath);
		try {
			if (!file.exists()) {
				Debug.warrning("读取失败");
				return fileBody;
			}
			// 获取输入流
			iis = new FileInputStream(file);
			// 获取字节流长度
			byte[] b = new byte[iis.available()];

			iis.read(b);

			// 解码
			fileBody = new String(b, "UTF-8");

		} catch (Exception ex) {
			return fileBody;
		}
		try {
			iis.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return fileBody;
	}

	public static String loadMap(String loadPath) {
		InputStream bis = null;
		String mapPath = "res/map/" + loadPath + ".txt";
		String maps;
		try {
			bis = MID.get().getAssets().open(mapPath);

			// 跳过 3 字节的 UTF-8 BOM
			bis.skip(3);

			byte[] b = new byte[bis.available()];

			bis.read(b);
			maps = new String(b, "UTF-8");
		} catch (IOException ex) {
			// An empty string means the map could not be opened or read.
			return "";
		}
		try {
			bis.close();
			return maps;
		} catch (IOException ex) {
			return "";
		}
	}

	

	public static void soundPlay(MediaPlayer mp) {
		mp.start();
	}

	public static void soundPause(MediaPlayer mp, boolean isReset) {		
		mp.pause();
		// Rewinding makes the next start play from the beginning.
		if (isReset)
			mp.seekTo(0);
	}

	static public void saveBitmap(Bitmap im, String fileName) {
		try {
			File file = new File(fileName);
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));

			// Always JPEG at quality 80, whatever the file name's extension. Any failure is
			// ignored.
			im.compress(Bitmap.CompressFormat.JPEG, 80, bos);

			bos.flush();

			bos.close();

		} catch (Exception e1) {

		}
	}

	/*******************************************
	 * 用四条线绘制矩形边框
	 * 
	 * @param g
	 * @param paint
	 * @param x
	 * @param y
	 * @param wight
	 * @param hight
	 */
	public static void myRect(Canvas g, Paint paint, int x, int y, int wight,
			int hight) {
		g.drawLine(x, y, x + wight, y, paint);
		g.drawLine(x, y, x, y + hight, paint);
		g.drawLine(x + wight, y, x + wight, y + hight, paint);
		g.drawLine(x, y + hight, x + wight, y + hight, paint);
	}

	public static void myFillRect(Canvas g, Paint paint, int x, int y,
			int wight, int hight) {

		g.drawRect(x, y, x + wight, y + hight, paint);
	}

	public static boolean pengzhuang(int x, int y, Rect[] rects) {
		int i;
		for (i = 0; i < rects.length; i++) {
			// Edges are inclusive. Returns at the first rectangle containing the point, and false
			// for an empty array.
			if (x >= rects[i].left && x <= rects[i].right && y >= rects[i].top
					&& y <= rects[i].bottom) {
				return true;
			}
		}
		return false;
	}
}
