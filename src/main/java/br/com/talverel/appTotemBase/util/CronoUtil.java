package br.com.talverel.appTotemBase.util;

//-----------------------------------------
public class CronoUtil {
//-----------------------------------------

}
