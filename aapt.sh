#!/usr/bin/env bash
# Run by Maven: unpacks the AARs that it copied, puts their classes in target/classes, makes R and
# target/res.apk with aapt, and tells Robolectric where the manifest and resources are.
set -e
top=$PWD
mkdir -p target/classes/com/android/tools target/r
args=() pkgs=()
for aar in target/dependency/*.aar; do
    dir=$top/target/aars/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$top/$aar")
    (cd target/classes && jar xf "$dir/classes.jar")
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J target/r -F target/res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$top/src/main/AndroidManifest.xml" \
    "$top/target/res.apk" > target/classes/com/android/tools/test_config.properties
