/*
 * Holds one track point as public fields with plain getters and setters: time, latitude,
 * longitude, precision, instantaneous speed and altitude.
 */
package br.com.talverel.CronoDb;

public class TRegTRK {

	public long		lWPT_DATE_TIME;
	/**
	 * Latitude and longitude start at 999999 and precision at 9999999, all outside real degree
	 * ranges, while iVELO_INST and iAltitude start at 0.
	 */
	public double   dWPT_LATITUDE=999999 ;
	public double   dWPT_LONGITUDE=999999 ;
	public float    fWPT_PRECISAO=9999999 ;
	public int 		iVELO_INST ;
	public int 		iAltitude ;
	    

	public long getlWPT_DATE_TIME() {
		return lWPT_DATE_TIME;
	}
	public void setlWPT_DATE_TIME(long lWPT_DATE_TIME) {
		this.lWPT_DATE_TIME = lWPT_DATE_TIME;
	}
	public double getdWPT_LATITUDE() {
		return dWPT_LATITUDE;
	}
	public void setdWPT_LATITUDE(double dWPT_LATITUDE) {
		this.dWPT_LATITUDE = dWPT_LATITUDE;
	}
	public double getdWPT_LONGITUDE() {
		return dWPT_LONGITUDE;
	}
	public void setdWPT_LONGITUDE(double dWPT_LONGITUDE) {
		this.dWPT_LONGITUDE = dWPT_LONGITUDE;
	}
	public float getfWPT_PRECISAO() {
		return fWPT_PRECISAO;
	}
	public void setfWPT_PRECISAO(float fWPT_PRECISAO) {
		this.fWPT_PRECISAO = fWPT_PRECISAO;
	}
	public int getiVELO_INST() {
		return iVELO_INST;
	}
	public void setiVELO_INST(int iVELO_INST) {
		this.iVELO_INST = iVELO_INST;
	}
	public int getiAltitude() {
		return iAltitude;
	}
	public void setiAltitude(int iAltitude) {
		this.iAltitude = iAltitude;
	}
	
	
	


}
