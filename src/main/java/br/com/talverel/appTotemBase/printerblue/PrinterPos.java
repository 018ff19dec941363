/*
 * Builds the raw byte sequences that PrinterAux sends through BlueTx. Each method writes two or
 * three bytes into a fresh ByteArrayOutputStream and returns its array. There is no shared state,
 * so the methods can be called in any order and every call returns a new array.
 */
package br.com.talverel.appTotemBase.printerblue;

import java.io.ByteArrayOutputStream;

public class PrinterPos {



    //---------------------
    public static byte[] escInit(){
    //---------------------
        ByteArrayOutputStream exit;
        exit = new ByteArrayOutputStream();
        exit.write(27);
        exit.write(64);
        return exit.toByteArray();
    }


    //---------------------
    public static byte[] setBold(Boolean val) {
    //---------------------
        ByteArrayOutputStream exit;
        exit = new ByteArrayOutputStream();
        exit.write(27);
        exit.write(69);
        // val is unboxed here, so passing null throws NullPointerException; true writes 1 and
        // false writes 0 as the third byte.
        if(val)
            exit.write(1);
        else
            exit.write(0);
        return exit.toByteArray();
    }


    //---------------------
    public static byte[] setInverse(Boolean val) {
    //---------------------
        ByteArrayOutputStream exit;
        exit = new ByteArrayOutputStream();
        // Same three-byte shape as setBold, but the first byte is 29, not 27.
        exit.write(29);
        exit.write(66);
        if(val)
            exit.write(1);
        else
            exit.write(0);
        return exit.toByteArray();
    }


    //---------------------
    public static byte[] setDoubleSize_ON(){
    //---------------------
        ByteArrayOutputStream exit;
        exit = new ByteArrayOutputStream();
        exit.write(27);
        exit.write(14);
        return exit.toByteArray();
    }


    //---------------------
    public static byte[] setDoubleSize_OFF(){
    //---------------------
        ByteArrayOutputStream exit;
        exit = new ByteArrayOutputStream();
        exit.write(27);
        exit.write(20);
        return exit.toByteArray();
    }



    //---------------------
    public static byte[] setLineSpacing( int iEspacoLinha ){
    //---------------------
        ByteArrayOutputStream exit;
        exit = new ByteArrayOutputStream();
        exit.write(27);
        exit.write(51);
        // ByteArrayOutputStream.write keeps only the low 8 bits, so 300 goes out as 44 and -1 as
        // 255; PrinterAux passes 20, 30 and 55.
        exit.write(iEspacoLinha);
        return exit.toByteArray();
    }



}
