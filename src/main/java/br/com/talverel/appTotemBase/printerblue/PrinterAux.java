/*
 * Sends styled text to a printer reached through a BlueController, building each style change with
 * PrinterPos byte sequences and pushing them with BlueTx before the text. Every method sends
 * escInit first, then size, bold and line-spacing sequences, and only then the text. The two Print
 * methods differ only in size, bold and spacing (20 or 30); PrintDemo sends a fixed sample in two
 * styles one after the other.
 */
package br.com.talverel.appTotemBase.printerblue;

import br.com.talverel.libBlue.BlueController;
import br.com.talverel.libBlue.BlueTx;

public class PrinterAux {


    public static void PrintTexto_Simples( final BlueController blueController, String strTexto ){

        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.escInit());
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setDoubleSize_OFF());
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setBold(false));
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setLineSpacing(20));

        BlueTx.TxPrinterTexto(blueController,strTexto);
    }


    public static void PrintTexto_Double_Bold( final BlueController blueController, String strTexto ){

        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.escInit());
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setDoubleSize_ON());
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setBold(true));
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setLineSpacing(30));

        BlueTx.TxPrinterTexto(blueController,strTexto);
    }



    //-------------------------------------
    public static void PrintDemo( final BlueController blueController ){
    //-------------------------------------

        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.escInit());

        // ---- Simples
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setBold(true));
        // Unlike PrintTexto_Simples, this first block prints bold, because setBold(true) was sent
        // just before it.
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setDoubleSize_OFF());
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setLineSpacing(20 ));

        // Each pattern line carries its own \n, and the two blank sends that follow separate this
        // block from the next.
        BlueTx.TxPrinterTexto(blueController,"@@@@@ @@@@@ @@@@@ @@@@@ @@@ @@@\n");
        BlueTx.TxPrinterTexto(blueController,"  @   @   @   @   @     @ @ @ @\n");
        BlueTx.TxPrinterTexto(blueController,"  @   @   @   @   @@@   @  @  @\n");
        BlueTx.TxPrinterTexto(blueController,"  @   @   @   @   @     @     @\n");
        BlueTx.TxPrinterTexto(blueController,"  @   @@@@@   @   @@@@@ @     @\n");
        BlueTx.TxPrinterTexto(blueController,"\n");
        BlueTx.TxPrinterTexto(blueController,"\n");

        // ---- Duplo
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setDoubleSize_ON());
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setBold(true));
        // No escInit is sent between the blocks, so the second block only changes size, bold and
        // spacing, here to 55.
        BlueTx.TxPrinter_ByteArray(blueController, PrinterPos.setLineSpacing(55));

        // A 32-character digit line, printed with double size on.
        BlueTx.TxPrinterTexto(blueController,"01234567890123456789012345678901\n");
        BlueTx.TxPrinterTexto(blueController,"\n");
    }

}
