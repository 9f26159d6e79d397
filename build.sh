# Links the resources with the ids of R.java and runs the tests.
set -e
m=$HOME/.m2/repository
mvn -q test-compile
awk '/class/{t=$5}/int/{sub(";","",$6);print "com.sellerex.books100773:"t"/"$4" = "$6}' src/main/java/com/sellerex/books100773/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
cd target/test-classes
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x
cd ../..
mvn test
