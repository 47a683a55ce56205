#!/bin/sh
# Builds the app, then starts it under Robolectric in its test.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision](-[classifier]).[ext]'
mkdir -p build/aar build/gen build/test/com/android/tools
S="-S $C/res" P=com.getcapacitor.android
for a in build/lib/*.aar; do
    d=build/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    [ -f $d/res/values/values.xml ] || continue
    sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
    S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m -M src/main/AndroidManifest.xml $S --auto-add-overlay -A src/main/assets -A $C/assets -I build/lib/android-all-*.jar -F build/app.apk -J build/gen --extra-packages $P
rm -r build/gen/com/cyrinix
CP=$(ls build/lib/*.jar build/aar/*/classes.jar | tr '\n' :)
javac -d build/classes -cp $CP $(find src/main/java $C/java build/gen -name '*.java')
javac -d build/test -cp build/classes:$CP $(find src/test -name '*.java')
echo android_resource_apk=$PWD/build/app.apk > build/test/com/android/tools/test_config.properties
java -cp build/test:build/classes:$CP org.junit.runner.JUnitCore com.cyrinix.memorybox.MainActivityTest
