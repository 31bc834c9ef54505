#!/bin/sh
# Unpacks the AARs, makes R and the apk, runs the tests.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId
for a in target/dependency/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d target/classes
	[ -d $d/res ] && R="$R -S $d/res"
	[ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p target/r
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $R \
	-I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -J target/r --extra-packages ${P#:}
rm target/r/com/sellatra/hgej/Manifest.java
mvn -B test
