/*
 * Stores game progress as one comma-separated line of integers in the app-private file
 * mengchong.txt and reads it back as a string array. Fields are written in a fixed order (11
 * values, 10 achievements, 2 locks, three groups of 8, 2 counters, three groups of 8 ratings, 3
 * flags), so readers index the result by position.
 */
package com.daltaza.mc;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavaAll {
	 
	public void saveAlls(int jifen,int dj1level,int dj2level,int dj3level,int dj4level,int dj5level,int bloodmax,
	int acmax,int lengque,int bishatmax,int chongci,int[] chengjiu,int suo2,int suo3,
	int[] g1,int[] g2,int[] g3,int diecount,int fuhuocount,int[] p1,int[] p2,int[] p3,
	int isOne,int isOne1,int suozi){
		String alls=jifen+",";//积分
		alls+=dj1level+",";//等级
		alls+=dj2level+",";
		alls+=dj3level+",";
		alls+=dj4level+",";
		alls+=dj5level+",";
		alls+=bloodmax+",";//血量
		alls+=acmax+",";//攻击
		alls+=lengque+",";//冷却
		alls+=bishatmax+",";//BISHA
		alls+=chongci+",";//冲刺
		// Each array must hold at least as many entries as its loop reads, or an index exception
		// is thrown before anything is written.
		for(int i=0;i<10;i++){//成就
			alls+=(chengjiu[i])+",";
		}
		alls+=suo2+",";//2章锁
		alls+=suo3+",";//3张锁
		for(int i=0;i<8;i++){
			alls+=((g1[i])+",");
		}
		for(int i=0;i<8;i++){
			alls+=((g2[i])+",");
		}
		for(int i=0;i<8;i++){
			alls+=((g3[i])+",");
		}	
		alls+=diecount+",";//死亡次数
		alls+=fuhuocount+",";//复活次数
		for(int i=0;i<8;i++){//评分
			alls+=((p1[i])+",");
		}
		for(int i=0;i<8;i++){
			alls+=((p2[i])+",");
		}
		for(int i=0;i<8;i++){
			alls+=((p3[i])+",");
		}
		// The last value has no trailing comma, so split yields exactly one entry per field.
		alls+=isOne+","+isOne1+","+suozi;
		FileOutputStream fs=null;
		try
		{
		// MODE_PRIVATE replaces the whole file, and write errors are only printed.
		fs=MID.get().openFileOutput("mengchong.txt",Context.MODE_PRIVATE);
		fs.write(alls.getBytes());
		}catch(Exception ex){ex.printStackTrace();}
		finally{
			try{
				if(fs!=null){
					fs.close();
				}
			}catch (IOException e){
				e.printStackTrace();
			}
		}
	}
	public String[] readAlls(){
	String kk="";
	FileInputStream iis=null;
	File file=new File(MID.get().getFilesDir(),"mengchong.txt");
	try{
	if(file.exists()){
	iis=new FileInputStream(file);
	// available() is taken as the full file size, which is then read in one call.
	byte[] b=new byte[iis.available()];
	iis.read(b);
	kk=new String(b,"UTF-8");
	}else{
		//默认存档
		kk="0,0,0,0,0,0,100,20,1400,100,0,0,0,0,0,0,0,0,0,0,0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,0";
	}

	}
	catch(Exception ex){
		//读取失败时保留已读到的内容
	}
	finally{
		try{
			if(iis!=null){
					iis.close();
			}
			}catch (IOException e){
			e.printStackTrace();
			}
		}
	// If reading throws, kk stays empty and the result is a single empty string.
	return kk.split(",");//分组
	}
}
