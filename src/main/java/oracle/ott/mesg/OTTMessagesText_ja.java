/*
 * Supplies the Japanese-locale message texts for the resource bundle family whose base name is
 * OTTMessagesText. ResourceBundle.getBundle picks this class for a Japanese locale and reads every
 * entry through getContents. Keys are numeric error and warning codes, or carry a t prefix for
 * banner and option-help lines.
 */
package oracle.ott.mesg;

import java.util.ListResourceBundle;

public class OTTMessagesText_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it builds its key lookup, and the shared static array is
     * handed back directly rather than as a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a string key with its text, and neither may be null because
     * ListResourceBundle rejects null entries with a NullPointerException. Placeholders take
     * arguments by position, so 1123 expects the file name, line and column in that order. Codes
     * 1103 and 1115 share the same wording. Spaces inside the t11xx option rows line them up in
     * columns under the t1103 header.
     */
    static final Object[][] contents = {

	//--------------------    error messages --------------------------
	{"1101", "エラー: CODEが指定されていません"},
	{"1102", "エラー: OUTTYPEファイルが指定されていません"},
	{"1103", "エラー: オプション{0}={1}は無効です"},
	{"1104", "エラー: 構成ファイル\"{0}\"を読み込めません"},
	{"1105", "変換する属性名{0}が型{1}に見つかりませんでした"},
	{"1106", "指定した型名が長すぎます"},
	{"1107", "エラー: INTYPEファイルに型指定がありません"},
	{"1108", "警告: {0}は無視されました。CODE=CPPでのみ使用できます"},
        {"1109", "エラー: CODE=CPPおよび必須パラメータMAPFILEが指定されていません"},
	{"1110", "エラー: 必須パラメータHFILEが指定されていません"},
	{"1113", "エラー: スキーマに型が見つかりません"},
	{"1114", "エラー: 必須パラメータCPPFILEが指定されていません"},
	{"1115", "エラー: オプション{0}={1}は無効です"},
	{"1116", "エラー: SCHEMA_NAMES=FROM_INTYPEではINTYPEファイルを指定する必要があります"},
        {"1117", "サブシステムでエラーが報告されました:\n{0} "},
        {"1118", "接続を登録できません"},
        {"1119", "名前{0}の1つ以上の文字が正当な識別子文字ではありません"},
        {"1120", "名前{0}に正当な識別子文字がありません"},
        {"1121", "属性名{0}の1つ以上の文字が正当な識別子文字ではありません"},
        {"1122", "エラー: ファイル{0}で解析例外が発生しました"},
        {"1123", "エラー: ファイル{0}。\n\n行{1}、列{2}でOTT_USERCODE_STARTが見つかりました。\nマーカーのネストは、ユーザー追加コードでは許可されていません。"},
        {"1124", "エラー: ファイル{0}。\n\n行{1}、列{2}で<EOF>が見つかりました。\nマーカーOTT_USERCODE_ENDがありません。"},
        {"1125", "エラー: ファイル{0}。\n\nユーザー追加ブロックが許可ブロック数({1})を超えています。\n数ブロックを1つにマージし、再試行してください。"},
	{"t1100","OTT: リリース10.1.0.2.0 - Production on {0}"},
	{"t1101","Copyright (C) 1999, 2003, Example Corporation.  All rights reserved."},
	{"t1102","システムのデフォルトのオプション値は: {0}から取得されました。"},
	{"t1103","オプション名    現在の値  説明"},
	{"t1104","-------------------------------------------------------------------------------"},
	{"t1105","case           same           データベース名を翻訳するときに行うcase sameの種類"},
	{"t1107","code           *none*         コードが生成される対象のホスト言語"},
	{"t1109","config         *none*         構成およびパラメータ指定ファイルの名前"},
	{"t1111","errtype        *none*         タイプ・ファイル・エラー・メッセージのリスティング・ファイルの名前"},
	{"t1113","hfile          *none*         生成された宣言のデフォルトのインクルード・ファイルの名前"},
	{"t1115","initfile       *none*         初期化関数のソース・ファイルの名前"},
	{"t1117","initfunc       *none*         初期化関数の名前"},
	{"t1118","intype         *none*         タイプ情報の入力ファイルの名前"},
	{"t1119","outdir         *none*         生成されたソース・ファイルがおかれるディレクトリ"},
	{"t1121","outtype        *none*         タイプ情報の出力ファイルの名前"},
	{"t1122","schema_names   always         outtypeファイルでスキーマ名修飾を付ける方法"},
	{"t1123","userid         *none*         username/password [@dbname] 接続文字列"},
	{"t1124","attraccess     protected      生成された属性[*]のアクセス"},
	{"t1125","cppfile        *none*         C++メソッド実装[*]のソース・ファイルの名前"},
	{"t1127","mapfile        *none*         マップ登録関数[*]のソース・ファイルの名前"},
	{"t1129","mapfunc        *none*         マップ登録関数[*]の名前"},
	{"t1130","unicode        none           文字データ型[*]にunicode型が使用される方法"},
	{"t1132","\"[*]\"はこのオプションがC++ホスト言語の場合に限り有効です(code=cpp)"},
	{"t1133","transitive     true           intypeファイルに記述のない依存型も翻訳する"},
	{"t1134","url            jdbc:oracle:oci8:@  データベースに接続するために使用するURL"},
	{"t1135","use_marker     false          マーカーがサポートされている必要があります [*]"}
    };
}
