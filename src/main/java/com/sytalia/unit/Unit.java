/*
 * Helpers that read a raw text resource into a list of lines, and map resource names to ids
 * through reflection on the generated R classes. getIcons(prefix) and getContentList take every
 * field of R.drawable or R.raw whose name starts with the prefix, sorted by name. The list form of
 * getIcons keeps the caller's order instead.
 */
package com.sytalia.unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.sytalia.lol_handbook.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 工具方法: 读取名称文件, 按名称前缀从R中取资源id, 提示信息
 */
public class Unit {
	//名称文件的每一行是一个名称, 和ContentView一样按gb2312读取
	public static List<String> getNames(Context cx, int rawId) {
		List<String> names = new ArrayList<String>();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(
					cx.getResources().openRawResource(rawId), "gb2312"));
			String line = null;
			while (null != (line = br.readLine())) {
				names.add(line);
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return names;
	}

	//名称以prefix开头的图片, 按名称排序
	public static List<Integer> getIcons(String prefix) {
		return getIds(R.drawable.class, prefix);
	}

	//名称以prefix开头的raw文件, 按名称排序
	public static List<Integer> getContentList(String prefix) {
		return getIds(R.raw.class, prefix);
	}

	//按名称顺序取图片
	public static List<Integer> getIcons(List<String> names) {
		List<Integer> ids = new ArrayList<Integer>();
		for (String name : names) {
			ids.add(getId(R.drawable.class, name));
		}
		return ids;
	}

	//按名称取图片, 用于网页内容中的图片
	public static Drawable getImg(Context cx, String name) {
		return cx.getResources().getDrawable(getId(R.drawable.class, name));
	}

	public static void mytoast(Context cx, String text) {
		Toast.makeText(cx, text, Toast.LENGTH_SHORT).show();
	}

	private static List<Integer> getIds(Class<?> type, String prefix) {
		Field[] fields = type.getFields();
		// getFields gives fields in no set order, so this sort is what fixes the order. Names
		// compare as strings, so hero_story_10 comes before hero_story_2.
		Arrays.sort(fields, new Comparator<Field>() {
			@Override
			public int compare(Field a, Field b) {
				return a.getName().compareTo(b.getName());
			}
		});
		List<Integer> ids = new ArrayList<Integer>();
		for (Field f : fields) {
			if (f.getName().startsWith(prefix)) {
				ids.add(getId(type, f.getName()));
			}
		}
		return ids;
	}

	private static int getId(Class<?> type, String name) {
		try {
			return type.getField(name).getInt(null);
		} catch (Exception e) {
			// A name with no matching field becomes an IllegalArgumentException that carries that
			// name.
			throw new IllegalArgumentException(name, e);
		}
	}
}
