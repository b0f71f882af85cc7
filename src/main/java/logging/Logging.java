/*
 * Appends lines of text to log files. gravaLog writes each entry, prefixed with the current time,
 * to a per-day file in a log_agendamento directory, while main only appends a fixed line to
 * saida.txt. Both open their writers in append mode, so repeated runs add lines rather than
 * overwrite.
 */
package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Logging {

    public static void main(String[] Args) {
        try {
            // The true flag appends to saida.txt instead of truncating it.
            FileWriter escritor = new FileWriter("saida.txt",true);
            PrintWriter saida  = new PrintWriter (escritor, true);
            saida.println("teste");
            saida.close();
            escritor.close();
        } catch (IOException ex) {
            Logger.getLogger(Logging.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    public static String gravaLog(String dados) {
        SimpleDateFormat formatador = new SimpleDateFormat("dd-MM-yyyy");
        GregorianCalendar calendar = new GregorianCalendar();
        Date dataAtual = calendar.getTime();
        String data = formatador.format(dataAtual);
        // The same Date instance formats both the date and the time, so an entry's file name and
        // its time stamp come from one instant.
        formatador = new SimpleDateFormat("HH:mm:ss");
        String hora = formatador.format(dataAtual);
       
        try {
            File path = new File("log_agendamento");
            // mkdir returns false when the directory already exists, and writing still proceeds.
            path.mkdir();

            // Each calendar day gets its own file, named by the dd-MM-yyyy date.
            FileWriter escritor = new FileWriter("log_agendamento/" + data + ".log", true);
            PrintWriter saida = new PrintWriter(escritor, true);
            saida.println(hora + " " + dados);
            saida.close();
            escritor.close();
            return dados;
        } catch (IOException ex) {
            // On an IOException the method returns this fixed string instead of the input, so
            // callers can tell the write failed without handling an exception.
            return "deu merda";
        }
    }

}
